/*
 * Shows orders available to grab. Each row has the shop logo and address, the user address, an
 * order-type label, the delivery price, the pay time and an action button. Rows use the same
 * holder-in-tag pattern as the other list adapters. Each bind attaches a new OrderClickListener
 * that carries the row position and forwards taps to the OrderActionListener set through
 * setListener, so the hosting screen decides what the action does.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiUrls;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.GrabOrderInfo;

import java.util.ArrayList;

public class GrabOrderAdapter extends BaseAdapter {
	/**
	 * Callback for a row's action button; the receiver gets the row position and maps it back into
	 * its own order list.
	 */
	public interface OrderActionListener{
		void onAction(int position);
	}

	private Context context;
	private ArrayList<GrabOrderInfo> orders;

    public void setListener(OrderActionListener listener){
        this.listener = listener;
    }

    /**
     * Package-visible so that OrderClickListener can read it at tap time; while it is null, taps
     * do nothing.
     */
    OrderActionListener listener;


	public GrabOrderAdapter(Context context, ArrayList<GrabOrderInfo> orders) {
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
		GrabOrderHolder holder = null;
		if (convertView == null) {
			holder = new GrabOrderHolder();
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.fragment_grab_order_item, null);
			holder.image = (ImageView) convertView.findViewById(R.id.ivOrderImg_fragment_order_item);
			holder.shopAddress = (TextView) convertView.findViewById(R.id.tvStartAddress_fragment_order_item);
			holder.userAddress = (TextView) convertView.findViewById(R.id.tvEndAddress_fragment_order_item);
			holder.orderType = (TextView) convertView.findViewById(R.id.tvNeedMessage_fragment_order_item);
			holder.price = (TextView) convertView.findViewById(R.id.tvPrice_fragment_order_item);
			holder.payTime = (TextView) convertView.findViewById(R.id.tvFrom_fragment_order_item);
			holder.actionButton = (TextView) convertView.findViewById(R.id.tvDo_fragment_order_item);

			convertView.setTag(holder);
		} else {
			holder = (GrabOrderHolder) convertView.getTag();
		}

		if (orders != null && orders.size() > 0) {
			GrabOrderInfo info = orders.get(position);
			// The logo URL is the upload base URL plus the shop's logo path; info.Shop is
			// dereferenced, so it must be non-null.
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + info.Shop.shop_logo, holder.image, ServerApplication.imageOptions);
			holder.shopAddress.setText(info.Shop.shop_address);
			holder.userAddress.setText(info.user_address);
			// order_type is a string code, and "1", "2" and "3" each select a fixed label. equals
			// is called on the field, so it must not be null.
			if (info.order_type.equals("1")) {
				holder.orderType.setText("宿舍超市");
			} else if (info.order_type.equals("2")) {
				holder.orderType.setText("校园外卖");
			} else if (info.order_type.equals("3")) {
				holder.orderType.setText("校园商城");
			}
			// The price is shown as sent by the server, followed by a currency suffix.
			holder.price.setText(info.send_price + "元");
			holder.payTime.setText(info.pay_time);

            // A fresh listener on every bind captures the current position, so a recycled button
            // reports the row it now shows.
            holder.actionButton.setOnClickListener(new OrderClickListener(this, position));



		}

		return convertView;
	}

	private class GrabOrderHolder {
		private ImageView image;
		private TextView shopAddress;
		private TextView userAddress;
		private TextView orderType;
		private TextView price;
		private TextView payTime;
		private TextView actionButton;
	}

}
