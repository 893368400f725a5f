/*
 * Backs a list of delivery orders and routes three row actions to a single
 * SendOrderActionListener. getView fills a recycled or new row, then attaches fresh
 * SendTalkClickListener, SendCallClickListener and SendDoClickListener objects that hold this
 * adapter and the row's position. Those objects read the listener field only at click time, so
 * setActionListener works whether it is called before or after rows are built. While no listener
 * is set, clicks do nothing.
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
import com.evlarel.model.SendOrderInfo;

import java.util.ArrayList;

public class SendOrderAdapter extends BaseAdapter {

	public interface SendOrderActionListener {
		void onTalkClick(int position);

		void onCallClick(int position);

		void onDoClick(int position);
	}

	/**
	 * Package-private so the click listener classes in this package can read it; null until
	 * setActionListener is called.
	 */
	SendOrderActionListener listener;

	public void setActionListener(SendOrderActionListener listener) {
		this.listener = listener;
	}

	private Context context;
	private ArrayList<SendOrderInfo> orders;

	public SendOrderAdapter(Context context, ArrayList<SendOrderInfo> orders) {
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
		SendOrderHolder sendOrderHolder = null;
		// Inflate and look up the children only when nothing is recycled; otherwise take the
		// holder from the view tag.
		if (convertView == null) {
			sendOrderHolder = new SendOrderHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.fragment_send_item, null);
			sendOrderHolder.userName = (TextView) convertView
					.findViewById(R.id.tvUserName_fragment_send_item);
			sendOrderHolder.talk = (ImageView) convertView
					.findViewById(R.id.ivTalkWithUser_fragment_send_item);
			sendOrderHolder.phone = (ImageView) convertView
					.findViewById(R.id.ivPhoneUser_fragment_send_item);
			sendOrderHolder.takeTime = (TextView) convertView
					.findViewById(R.id.tvTakeTime_fragment_send_item);
			sendOrderHolder.sendType = (TextView) convertView
					.findViewById(R.id.tvSendType_fragment_send_item);
			sendOrderHolder.sendLoad = (TextView) convertView
					.findViewById(R.id.tvSendLoad_fragment_send_item);
			sendOrderHolder.sendAddress = (TextView) convertView
					.findViewById(R.id.tvSendAddress_fragment_send_item);
			sendOrderHolder.doButton = (TextView) convertView
					.findViewById(R.id.tvDo_fragment_send_item);
			convertView.setTag(sendOrderHolder);
		} else {
			sendOrderHolder = (SendOrderHolder) convertView.getTag();
		}
		if (orders != null && orders.size() > 0) {
			// Shows a fixed prefix with the receiver's name in parentheses.
			sendOrderHolder.userName.setText("收货人("
					+ orders.get(position).order_table_add_name + ")");
			sendOrderHolder.takeTime
					.setText(orders.get(position).order_table_user_time);
			// Codes "1", "2" and "3" pick a fixed label; any other code leaves the previous text.
			if (orders.get(position).order_table_order_type.equals("1")) {
				sendOrderHolder.sendType.setText("宿舍超市");
			} else if (orders.get(position).order_table_order_type.equals("2")) {
				sendOrderHolder.sendType.setText("校园外卖");
			} else if (orders.get(position).order_table_order_type.equals("3")) {
				sendOrderHolder.sendType.setText("校园商城");
			}
			sendOrderHolder.sendAddress.setText("地址:"
					+ orders.get(position).order_table_add_address);
			// The handlers are replaced on every bind so that a recycled row reports its current
			// position, not the one it was first built for.
			sendOrderHolder.talk
					.setOnClickListener(new SendTalkClickListener(this,
							position));
			sendOrderHolder.phone
					.setOnClickListener(new SendCallClickListener(this,
							position));
			sendOrderHolder.doButton.setOnClickListener(new SendDoClickListener(
					this, position));
		}
		return convertView;
	}

	/**
	 * Caches one row's child views, including the two icons and the action button that get click
	 * handlers.
	 */
	private class SendOrderHolder {
		TextView userName;
		ImageView talk;
		ImageView phone;
		TextView takeTime;
		TextView sendType;
		TextView sendLoad;
		TextView sendAddress;
		TextView doButton;
	}

}
