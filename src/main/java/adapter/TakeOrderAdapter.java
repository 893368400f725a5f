/*
 * Backs a list of orders to be picked up from shops and exposes three row actions through a
 * TakeOrderActionListener. getView inflates a row or reuses one whose TakeOrderHolder is stored as
 * the view tag. It then writes the shop name, pay time, order serial, a type label, the shop
 * address and the shop phone. Finally it attaches new click handlers, built from this adapter and
 * the row position, to the action button, the phone text and the talk icon. The listener is kept
 * in a package-private field so those handlers can reach it after setActionListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.TakeOrderInfo;

import java.util.ArrayList;

public class TakeOrderAdapter extends BaseAdapter {

	public interface TakeOrderActionListener {
		void onTalkClick(int position);

		void onCallClick(int position);

		void onDoClick(int position);
	}

	/**
	 * Null until setActionListener is called.
	 */
	TakeOrderActionListener listener;

	public void setActionListener(TakeOrderActionListener listener) {
		this.listener = listener;
	}

	private Context context;
	private ArrayList<TakeOrderInfo> orders;

	public TakeOrderAdapter(Context context, ArrayList<TakeOrderInfo> orders) {
		this.context = context;
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TakeOrderHolder takeOrderHolder = null;
		// A fresh row is inflated and its eight children found once; a recycled row gets them from
		// its tag.
		if (convertView == null) {
			takeOrderHolder = new TakeOrderHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.fragment_cancle_order_item, null);
			takeOrderHolder.shopName = (TextView) convertView
					.findViewById(R.id.tvShopName_fragment_cancle_order_item);
			takeOrderHolder.orderTime = (TextView) convertView
					.findViewById(R.id.tvOrderTime_fragment_cancle_order_item);
			takeOrderHolder.orderId = (TextView) convertView
					.findViewById(R.id.tvOrderId_fragment_cancle_order_item);
			takeOrderHolder.orderMsg = (TextView) convertView
					.findViewById(R.id.tvOrderMsg_fragment_cancle_order_item);
			takeOrderHolder.sendAddress = (TextView) convertView
					.findViewById(R.id.tvSendAddress_fragment_cancle_order_item);
			takeOrderHolder.talk = (ImageView) convertView
					.findViewById(R.id.ivTalkWithUser_fragment_cancle_order_item);
			// Here the phone is a text view that shows the shop's number and is also clickable,
			// unlike the image icon used in the send list.
			takeOrderHolder.phone = (TextView) convertView
					.findViewById(R.id.tvUserPhone_fragment_cancle_order_item);
			takeOrderHolder.doButton = (TextView) convertView
					.findViewById(R.id.tvDo_fragment_cancle_order_item);
			convertView.setTag(takeOrderHolder);
		} else {
			takeOrderHolder = (TakeOrderHolder) convertView.getTag();
		}
		// All fields are rewritten each time because a recycled row still holds the previous
		// order's values.
		if (orders != null && orders.size() > 0) {
			takeOrderHolder.shopName
					.setText(orders.get(position).shop_table_shop_name);
			takeOrderHolder.orderTime
					.setText(orders.get(position).order_table_pay_time);
			takeOrderHolder.orderId
					.setText(orders.get(position).order_table_order_sn);
			// Codes "1", "2" and "3" each set a fixed label; other codes leave the text unchanged.
			if (orders.get(position).order_table_order_type.equals("1")) {
				takeOrderHolder.orderMsg.setText("宿舍超市");
			} else if (orders.get(position).order_table_order_type.equals("2")) {
				takeOrderHolder.orderMsg.setText("校园外卖");
			} else if (orders.get(position).order_table_order_type.equals("3")) {
				takeOrderHolder.orderMsg.setText("校园商城");
			}
			takeOrderHolder.sendAddress
					.setText(orders.get(position).shop_table_shop_address);
			takeOrderHolder.phone
					.setText(orders.get(position).shop_table_phone);
			// The handlers are created anew on each bind so that each one carries the position the
			// row shows now.
			takeOrderHolder.doButton
					.setOnClickListener(new TakeDoClickListener(this,
							position));
			takeOrderHolder.phone
					.setOnClickListener(new TakeCallClickListener(this,
							position));
			takeOrderHolder.talk
					.setOnClickListener(new TakeTalkClickListener(this,
							position));
		}
		return convertView;
	}

	/**
	 * Caches one row's child views between binds.
	 */
	private class TakeOrderHolder {
		TextView shopName;
		TextView orderTime;
		TextView orderId;
		TextView orderMsg;
		TextView sendAddress;
		ImageView talk;
		TextView phone;
		TextView doButton;
	}
}
