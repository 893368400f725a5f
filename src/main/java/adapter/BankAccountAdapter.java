/*
 * Binds a list of bank-account records to rows that show an icon and an account name. getView
 * inflates a row layout only when no recycled view is offered, then keeps its two child views in a
 * holder stored as the view's tag, so a recycled row skips the lookups. Each icon URL is the
 * upload base URL joined with the record's icon path, and the application-wide image loader
 * displays it.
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
import com.evlarel.model.BankAccountInfo;

import java.util.ArrayList;

public class BankAccountAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference from the constructor; getCount calls size() on it directly, so it must not
	 * be null.
	 */
	private ArrayList<BankAccountInfo> accounts;

	public BankAccountAdapter(Context context, ArrayList<BankAccountInfo> accounts) {
		this.context = context;
		this.accounts = accounts;
	}

	@Override
	public int getCount() {
		return accounts.size();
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
		BankAccountHolder holder = null;
		// A null convertView means no row can be recycled; otherwise the tag set below already
		// holds this row's holder.
		if (convertView == null) {
			holder = new BankAccountHolder();
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.choosebank_item, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.ivBankLogo_choosebank_item);
			holder.name = (TextView) convertView.findViewById(R.id.tvBankName_choosebank_item);
			convertView.setTag(holder);
		} else {
			holder = (BankAccountHolder) convertView.getTag();
		}

		if (accounts != null && accounts.size() > 0) {
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + accounts.get(position).icon, holder.logo, ServerApplication.imageOptions);
			holder.name.setText(accounts.get(position).account_name);
		}

		return convertView;
	}

	private class BankAccountHolder {
		private ImageView logo;
		private TextView name;
	}

}
