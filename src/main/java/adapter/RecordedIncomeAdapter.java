/*
 * Shows income records as list rows, one per IncomeInfo, and reuses row views by keeping an
 * IncomeHolder in each view's tag. For each row, getView gets the month label from getMonthLabel
 * and then asks findPositionByMonth for the first row with that label; only that row shows the
 * header. formatMonth is the one place where times become labels, so the header text and the
 * grouping test always agree. Row contents come from the entry's shop logo path, shop name,
 * created time and money fields.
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
import com.evlarel.ServerApplication;
import com.evlarel.model.IncomeInfo;

import app.config.ApiUrls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Binds IncomeInfo entries to recorded_item rows, with a year-month header above the first row of
 * each month.
 */
public class RecordedIncomeAdapter extends BaseAdapter {

	/**
	 * Used only to get the layout inflater for new rows.
	 */
	private Context context;
	/**
	 * Kept by reference, not copied, so getCount and every lookup read the caller's current list.
	 */
	private ArrayList<IncomeInfo> incomes;

	public RecordedIncomeAdapter(Context context, ArrayList<IncomeInfo> incomes) {
		this.context = context;
		this.incomes = incomes;
	}

	@Override
	public int getCount() {
		return incomes.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the IncomeInfo at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IncomeHolder incomeHolder = null;
		// A recycled row already carries its holder as its tag, so the findViewById lookups run
		// once per inflated view, not once per bind.
		if (convertView == null) {
			incomeHolder = new IncomeHolder();
			// Inflated without a parent, so the layout parameters on the item layout's root are
			// not applied.
			convertView = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.recorded_item, null);
			incomeHolder.year = (TextView) convertView
					.findViewById(R.id.tvYear_recorded_item);
			incomeHolder.shopLogo = (ImageView) convertView
					.findViewById(R.id.ivShopLogo_recorded_item);
			incomeHolder.shopName = (TextView) convertView
					.findViewById(R.id.tvShopName_recorded_item);
			incomeHolder.times = (TextView) convertView
					.findViewById(R.id.tvTimes_recorded_item);
			incomeHolder.money = (TextView) convertView
					.findViewById(R.id.tvMoney_recorded_item);
			convertView.setTag(incomeHolder);
		} else {
			incomeHolder = (IncomeHolder) convertView.getTag();
		}
		if (incomes != null && incomes.size() > 0) {
			// The month header is shown only on the first entry of each month
			String month = getMonthLabel(position);
			// Headers split months correctly only when the list is already grouped by month. A
			// month split into two runs gets a header on its first run only. Each row scans from
			// index 0.
			if (position == findPositionByMonth(month)) {
				incomeHolder.year.setVisibility(View.VISIBLE);
				incomeHolder.year.setText(month);
			} else {
				// Hiding is needed because a recycled row may still show the header it had at an
				// earlier position.
				incomeHolder.year.setVisibility(View.GONE);
			}
			// The logo field is a path relative to the upload folder, so the full image address is
			// ApiUrls.uploadUrl followed by that path.
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl
					+ incomes.get(position).shop_table_shop_logo,
					incomeHolder.shopLogo, ServerApplication.imageOptions);
			incomeHolder.shopName
					.setText(incomes.get(position).shop_table_shop_name);
			incomeHolder.times
					.setText(incomes.get(position).income_table_created_time);
			// Shows the yuan sign followed by the stored field as it is, so 12.5 reads ￥12.5.
			incomeHolder.money.setText("￥"
					+ incomes.get(position).income_table_money);
		}
		return convertView;
	}

	/**
	 * The position must be a valid index into the list.
	 */
	public String getMonthLabel(int position) {
		String time = incomes.get(position).income_table_created_time;
		return formatMonth(time);
	}

	/**
	 * Returns the first index whose created time formats to this label, or -1. A label from
	 * getMonthLabel always has a match.
	 */
	public int findPositionByMonth(String month) {
		// A linear scan that reformats each time until it finds the first match, so a label taken
		// from row k returns an index of at most k.
		for (int i = 0; i < incomes.size(); i++) {
			if (formatMonth(incomes.get(i).income_table_created_time)
					.equals(month)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Input must match "yyyy-MM-dd HH:mm:ss"; a time in month 03 of year Y gives "Y年03月".
	 * Unparsable input returns "", so all such rows share one header.
	 */
	private String formatMonth(String dateTime) {
		String yearmonth = "";
		try {
			// The formats are built on every call and use the default time zone for both parsing
			// and formatting, so the year and month come out as written.
			SimpleDateFormat inputFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月");
			// parse starts at the beginning of the string and ignores trailing text, and it is
			// lenient by default, so extra characters after the seconds still parse.
			Date date = inputFormat.parse(dateTime);
			yearmonth = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return yearmonth;
	}

	/**
	 * Per-row cache of looked-up views, stored as the row view's tag.
	 */
	private class IncomeHolder {
		TextView year;
		ImageView shopLogo;
		TextView shopName;
		TextView times;
		TextView money;
	}
}
