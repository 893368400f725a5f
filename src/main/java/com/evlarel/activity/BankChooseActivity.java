/*
 * Lets the user pick a bank from a list fetched from the server. initData creates accountList and
 * hands it to a BankAccountAdapter on the ListView, then starts the fetch. The success, error,
 * back and item-click listeners each receive this activity and handle the results and taps.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.BankAccountInfo;

import adapter.BankAccountAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankChooseActivity extends BaseActivity {
	final static String TAG = BankChooseActivity.class.getSimpleName();
	
	private ImageView backButton;
	private TextView titleText, rightText;
	private ListView listView;
	
	BankAccountAdapter adapter;
	ArrayList<BankAccountInfo> accountList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankchoose);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleText = (TextView) findViewById(R.id.tvTitle_base_title);
		rightText = (TextView) findViewById(R.id.tvRight_base_title);
		listView = (ListView) findViewById(R.id.lvContent_activity_bankchoose);
	}

	private void initData() {
		titleText.setText("选择银行");
		rightText.setVisibility(View.INVISIBLE);
		accountList = new ArrayList<BankAccountInfo>();
		// The adapter is given accountList itself, and it is attached to the ListView before
		// loadAccounts runs.
		adapter = new BankAccountAdapter(this, accountList);
		listView.setAdapter(adapter);
		// The list is fetched only once, in onCreate, unlike BankActivity, which reloads on every
		// resume.
		loadAccounts();
	}

	private void initListeners() {
		backButton.setOnClickListener(new BankChooseBackClickListener(this));
		listView.setOnItemClickListener(new BankChooseItemClickListener(this));
	}
	
	private void loadAccounts() {
		Map<String, String> map = new HashMap<String, String>();
		// Only the signature is sent, with no object_id, unlike the user-specific card requests in
		// the other activities.
		map.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(
				ApiUrls.allCardListUrl, new BankChooseLoadSuccessListener(this),
				new BankChooseLoadErrorListener(this), map);
		ServerApplication.requestQueue.add(jsonObjectPostRequest);
	}

}
