/*
 * Shows the card accounts bound to the current user and lets the user open related screens from
 * this page. onCreate wires the views, sets the title, hides the right-hand title text and creates
 * an empty bankList. onResume posts a card-list request every time the screen is shown, passing
 * this activity to the response and error listeners. refreshBankList redraws the container from
 * whatever bankList holds at that moment. It is package-visible and is not called within this
 * class, so any code that fills bankList must call it to update the screen.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.BindingBankInfo;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankActivity extends BaseActivity {
	
	final static String TAG = BankActivity.class.getSimpleName();
	
	private ImageView backButton;
	private TextView titleText, rightText, recordedText, withdrawText, addBankText;
	private LinearLayout bankItemContainer;
	
	/**
	 * Created empty in initData before the first onResume request. Package-visible so that other
	 * code can fill it.
	 */
	ArrayList<BindingBankInfo> bankList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleText = (TextView) findViewById(R.id.tvTitle_base_title);
		rightText = (TextView) findViewById(R.id.tvRight_base_title);
		recordedText = (TextView) findViewById(R.id.tvRecorded_activity_bank);
		withdrawText = (TextView) findViewById(R.id.tvWithdraw_activity_bank);
		bankItemContainer = (LinearLayout) findViewById(R.id.llBankItemContent_activity_bank);
		addBankText = (TextView) findViewById(R.id.tvAddBank_activity_bank);
	}

	private void initData() {
		titleText.setText("银行卡");
		rightText.setVisibility(View.INVISIBLE);
		bankList = new ArrayList<BindingBankInfo>();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded on each resume, not only once in onCreate, so changes made on
		// another screen appear when the user returns.
		loadBankList();
	}

	private void initListeners() {
		backButton.setOnClickListener(new BankCloseClickListener(this));
		recordedText.setOnClickListener(new BankRecordClickListener(this));
		withdrawText.setOnClickListener(new BankWithdrawRecordClickListener(this));
		addBankText.setOnClickListener(new OpenBindingCardListener(this));
	}

	final void refreshBankList() {
		// Clearing first stops repeated refreshes from stacking duplicate rows.
		bankItemContainer.removeAllViews();
		for (BindingBankInfo info:bankList) {
			View view = View.inflate(this, R.layout.bindingbank_item, null);
			LinearLayout cardLayout = (LinearLayout) view.findViewById(R.id.llBankContent_bindingbank_item);
			ImageView bankLogo = (ImageView) view.findViewById(R.id.ivBankLogo_bindingbank_item);
			TextView userText  = (TextView) view.findViewById(R.id.tvBankUser_bindingbank_item);
			TextView numText = (TextView) view.findViewById(R.id.tvBankName_bindingbank_item);
			// The logo URL is the account type's icon path appended to ApiUrls.uploadUrl.
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + info.AccountType.icon, bankLogo, ServerApplication.imageOptions);
			userText.setText(info.truename);
			int len = info.account.length();
			// Shows the bank name and the last four characters of the account. For a 16-character
			// account, substring(12, 16) takes characters 12 to 15. An account shorter than four
			// characters gives a negative start index, and substring throws.
			numText.setText(info.AccountType.account_name + "  尾号:" + info.account.substring(len-4, len));
			// The tag carries the card's data, so the click listener created with cardLayout can
			// tell which card was tapped.
			cardLayout.setTag(info);
			cardLayout.setOnClickListener(new BankCardClickListener(this, cardLayout));
			bankItemContainer.addView(cardLayout);
		}
	}
	
	private void loadBankList() {
		Map<String, String> map = new HashMap<String, String>();
		// The user token is sent as object_id and the fixed type "distribution", matching the
		// fields BindingCardActivity sends when adding a card.
		map.put("object_id", ServerApplication.getInstance().getToken());
		map.put("type", "distribution");
		map.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(
				ApiUrls.customerCashCardListUrl, new BankListResponseListener(this),
				new BankListErrorListener(this), map);
		ServerApplication.requestQueue.add(jsonObjectPostRequest);
	}
}
