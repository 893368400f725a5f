/*
 * Lists income records, each row showing a shop name, a creation time and the money amount after a
 * yuan sign. Rows follow the inflate-once, holder-in-tag pattern, and values are copied from the
 * record fields without formatting.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.IncomeInfo;

import java.util.ArrayList;

public class IncomeAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<IncomeInfo> incomes;

	/**
	 * Keeps the caller's list reference; getCount calls size() on it, so it must not be null.
	 */
	public IncomeAdapter(Context context, ArrayList<IncomeInfo> incomes) {
		this.context = context;
		this.incomes = incomes;
	}

	@Override
	public int getCount() {
		return incomes.size();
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
		IncomeHolder holder = null;
		if (convertView == null) {
			holder = new IncomeHolder();
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.fragment_income_item, null);
			holder.shopName = (TextView) convertView.findViewById(R.id.tvShopName_fragment_income_item);
			holder.time = (TextView) convertView.findViewById(R.id.tvTimes_fragment_income_item);
			holder.money = (TextView) convertView.findViewById(R.id.tvMoney_fragment_income_item);

			convertView.setTag(holder);
		} else {
			holder = (IncomeHolder) convertView.getTag();
		}

		if (incomes != null && incomes.size() > 0) {
			holder.shopName.setText(incomes.get(position).shop_table_shop_name);
			holder.time.setText(incomes.get(position).income_table_created_time);
			// The amount is joined to the sign in whatever string form the field has, e.g. 12.5
			// shows as ￥12.5.
			holder.money.setText("￥" + incomes.get(position).income_table_money);
		}

		return convertView;
	}

	private class IncomeHolder {
		private TextView shopName;
		private TextView extraLabel;
		private TextView time;
		private TextView money;
	}
}
