/*
 * Backs a withdrawal record list grouped by month. Each row shows a bank icon loaded through
 * ServerApplication.imageLoader, the account with only its last four characters when long enough,
 * the time, the amount and a status label. A month header appears only on the row whose index
 * equals the first index in the list with the same month label. getView gets the row's label from
 * getMonthLabel and compares it with findPositionByMonth. Both use formatMonth, which reparses the
 * creation time into a year-and-month string.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.OutcomeInfo;

import app.config.ApiUrls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WithdrawRecordAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<OutcomeInfo> outcomes;

	public WithdrawRecordAdapter(Context context, ArrayList<OutcomeInfo> outcomes) {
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
		WithdrawHolder withdrawHolder = null;
		// Inflate and find the six children only when no row is recycled; otherwise reuse the
		// holder from the tag.
		if (convertView == null) {
			withdrawHolder = new WithdrawHolder();
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.withdrawrecording_item, null);
			withdrawHolder.year = (TextView) convertView
					.findViewById(R.id.tvYear_withdrawrecording_item);
			withdrawHolder.bankLogo = (ImageView) convertView
					.findViewById(R.id.ivBankLogo_withdrawrecording_item);
			withdrawHolder.bankUser = (TextView) convertView
					.findViewById(R.id.tvBankUser_withdrawrecording_item);
			withdrawHolder.time = (TextView) convertView
					.findViewById(R.id.tvTime_withdrawrecording_item);
			withdrawHolder.money = (TextView) convertView
					.findViewById(R.id.tvMoney_withdrawrecording_item);
			withdrawHolder.status = (TextView) convertView
					.findViewById(R.id.tvStatus_withdrawrecording_item);
			convertView.setTag(withdrawHolder);
		} else {
			withdrawHolder = (WithdrawHolder) convertView.getTag();
		}
		if (outcomes != null && outcomes.size() > 0) {
			OutcomeInfo info = outcomes.get(position);
			// The month header is shown only on the first entry of each month
			String month = getMonthLabel(position);
			// If rows 0 and 1 share a month and row 2 starts a new one, rows 0 and 2 show the
			// header and row 1 hides it. GONE must be set explicitly because a recycled row may
			// still show its header.
			if (position == findPositionByMonth(month)) {
				withdrawHolder.year.setVisibility(View.VISIBLE);
				withdrawHolder.year.setText(month);
			} else {
				withdrawHolder.year.setVisibility(View.GONE);
			}
			// The icon URL is the upload base URL followed by the account type's icon path.
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl
					+ info.account_type_table_icon, withdrawHolder.bankLogo,
					ServerApplication.imageOptions);
			// Accounts shorter than four characters are shown whole; otherwise only the last four
			// follow a fixed prefix, e.g. an account ending in 5678 shows 5678.
			if (info.cash_table_account.length() < 4) {
				withdrawHolder.bankUser
						.setText(info.account_type_table_account_name + "("
								+ info.cash_table_account + ")");
			} else {
				withdrawHolder.bankUser
						.setText(info.account_type_table_account_name
								+ "(尾号:"
								+ info.cash_table_account.substring(info.cash_table_account
										.length() - 4) + ")");
			}
			withdrawHolder.time.setText(info.cash_table_created_time);
			// The amount always gets a leading "+".
			withdrawHolder.money.setText("+" + info.cash_table_money);
			// Status codes "0", "1" and "2" choose a fixed label; any other code keeps the row's
			// previous text.
			if (info.cash_table_status.equals("0")) {
				withdrawHolder.status.setText("提现申请");
			} else if (info.cash_table_status.equals("1")) {
				withdrawHolder.status.setText("提现成功");
			} else if (info.cash_table_status.equals("2")) {
				withdrawHolder.status.setText("提现拒绝");
			}
		}
		return convertView;
	}

	/**
	 * Builds the month label for one position from that record's creation time.
	 */
	public String getMonthLabel(int position) {
		String time = outcomes.get(position).cash_table_created_time;
		return formatMonth(time);
	}

	@SuppressLint("DefaultLocale")
	public int findPositionByMonth(String month) {
		for (int i = 0; i < outcomes.size(); i++) {
			if (formatMonth(outcomes.get(i).cash_table_created_time)
					.equals(month)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Parses a "yyyy-MM-dd HH:mm:ss" time and formats it as year and month. New formatters are
	 * created on each call, and on a ParseException the trace is printed and "" is returned.
	 */
	private String formatMonth(String dateTime) {
		String yearmonth = "";
		try {
			SimpleDateFormat inputFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月");
			Date date = inputFormat.parse(dateTime);
			yearmonth = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return yearmonth;
	}

	/**
	 * Caches the six child views of one row, including the month header.
	 */
	private class WithdrawHolder {
		TextView year;
		ImageView bankLogo;
		TextView bankUser;
		TextView time;
		TextView money;
		TextView status;
	}
}
