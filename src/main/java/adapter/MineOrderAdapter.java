/*
 * Backs a list view of a user's orders. getCount reports the list size, and getView builds or
 * reuses one row per position, then fills its five text views from the order at that position.
 * Each new row caches its views in a MineOrderHolder stored as the view tag, so a recycled row
 * skips the lookups. The order type code is turned into a fixed label, the price gets a currency
 * prefix and the serial gets a label prefix.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.MineOrderInfo;

import java.util.ArrayList;

public class MineOrderAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<MineOrderInfo> orders;

	public MineOrderAdapter(Context context, ArrayList<MineOrderInfo> orders) {
		this.context = context;
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, boxed as an Integer, not the order at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MineOrderHolder mineOrderHolder = null;
		// A null convertView means there is no row to recycle, so the layout is inflated and each
		// child is found once; the holder tag lets later calls reuse these views.
		if (convertView == null) {
			mineOrderHolder = new MineOrderHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.fragment_order_item, null);
			mineOrderHolder.orderType = (TextView) convertView
					.findViewById(R.id.tvOrderType_fragment_order_item);
			mineOrderHolder.payTime = (TextView) convertView
					.findViewById(R.id.tvOrderTime_fragment_order_item);
			mineOrderHolder.money = (TextView) convertView
					.findViewById(R.id.tvOrderMoeny_fragment_order_item);
			mineOrderHolder.orderId = (TextView) convertView
					.findViewById(R.id.tvOrderId_fragment_order_item);
			mineOrderHolder.address = (TextView) convertView
					.findViewById(R.id.tvOrderAddress_fragment_order_item);
			convertView.setTag(mineOrderHolder);
		} else {
			mineOrderHolder = (MineOrderHolder) convertView.getTag();
		}
		// Each field is reset on every call because a recycled row still shows the last order it
		// was bound to.
		if (orders != null && orders.size() > 0) {
			// Only the codes "1", "2" and "3" set a label; any other code leaves the label text
			// unchanged from the row's previous use.
			if (orders.get(position).order_table_order_type.equals("1")) {
				mineOrderHolder.orderType.setText("宿舍超市");
			} else if (orders.get(position).order_table_order_type.equals("2")) {
				mineOrderHolder.orderType.setText("校园外卖");
			} else if (orders.get(position).order_table_order_type.equals("3")) {
				mineOrderHolder.orderType.setText("校园商城");
			}
			mineOrderHolder.payTime
					.setText(orders.get(position).order_table_pay_time);
			mineOrderHolder.money.setText("￥"
					+ orders.get(position).order_table_send_price);
			mineOrderHolder.orderId.setText("订单号:"
					+ orders.get(position).order_table_order_sn);
			mineOrderHolder.address
					.setText(orders.get(position).order_table_add_address);
		}
		return convertView;
	}

	/**
	 * Caches the row's child views so getView does not repeat findViewById on every bind.
	 */
	private class MineOrderHolder {
		TextView orderType;
		TextView payTime;
		TextView money;
		TextView orderId;
		TextView address;
	}
}
