/*
 * Backs a list of withdrawal records, one row per OutcomeInfo. getView inflates a row or reuses
 * one whose OutcomeHolder sits in the view tag, then writes the account, creation time, amount and
 * a status label. A status code of "0", "1" or "2" chooses one of three fixed labels.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.OutcomeInfo;

import java.util.ArrayList;

public class OutcomeAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<OutcomeInfo> outcomes;

	public OutcomeAdapter(Context context, ArrayList<OutcomeInfo> outcomes) {
		this.context = context;
		this.outcomes = outcomes;
	}

	@Override
	public int getCount() {
		return outcomes.size();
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
		OutcomeHolder outcomeHolder;
		// Only a fresh row is inflated and searched for its children; a recycled row brings its
		// holder in the tag.
		if (convertView == null) {
			outcomeHolder = new OutcomeHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.fragment_outcome_item, null);
			outcomeHolder.where = (TextView) convertView
					.findViewById(R.id.tvOutWhere_fragment_outcome_item);
			outcomeHolder.times = (TextView) convertView
					.findViewById(R.id.tvTimes_fragment_outcome_item);
			outcomeHolder.money = (TextView) convertView
					.findViewById(R.id.tvMoney_fragment_outcome_item);
			outcomeHolder.status = (TextView) convertView
					.findViewById(R.id.tvStatus_fragment_outcome_item);
			convertView.setTag(outcomeHolder);
		} else {
			outcomeHolder = (OutcomeHolder) convertView.getTag();
		}
		if (outcomes != null && outcomes.size() > 0) {
			OutcomeInfo outcomeInfo = outcomes.get(position);
			// Shows the account type name with the account in parentheses, e.g. name "Card" and
			// account "1234" give "Card(1234)".
			outcomeHolder.where.setText(outcomeInfo.account_type_table_account_name
					+ "(" + outcomeInfo.cash_table_account + ")");
			outcomeHolder.times.setText(outcomeInfo.cash_table_created_time);
			// The amount is shown with a leading "+" whatever its own sign.
			outcomeHolder.money.setText("+" + outcomeInfo.cash_table_money);
			// Any status other than "0", "1" or "2" leaves the text from the row's previous use.
			if (outcomeInfo.cash_table_status.equals("0")) {
				outcomeHolder.status.setText("提现申请");
			} else if (outcomeInfo.cash_table_status.equals("1")) {
				outcomeHolder.status.setText("提现成功");
			} else if (outcomeInfo.cash_table_status.equals("2")) {
				outcomeHolder.status.setText("提现拒绝");
			}
		}
		return convertView;
	}

	/**
	 * Caches the four text views of one row.
	 */
	private class OutcomeHolder {
		TextView where;
		TextView times;
		TextView money;
		TextView status;
	}
}
