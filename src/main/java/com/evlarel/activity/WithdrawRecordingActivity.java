/*
 * Screen that lists withdrawal records page by page. onCreate finds the views; initData then hides
 * the title's right text, attaches a hidden footer, binds the outcomes list to
 * WithdrawRecordAdapter and sends the first request; last, listeners for back, scroll and item
 * taps are attached. loadRecords posts the current page to the cash list endpoint, and the
 * response and error listeners receive the result.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.OutcomeInfo;

import adapter.WithdrawRecordAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WithdrawRecordingActivity extends BaseActivity {
	static final String TAG = WithdrawRecordingActivity.class.getSimpleName();
	private TextView titleText, rightText;
	private ImageView backButton;
	ListView listView;
	LinearLayout footerView;

	ArrayList<OutcomeInfo> outcomes;
	WithdrawRecordAdapter adapter;
	/**
	 * Page index starting at 1 and sent as page; it is not private, so classes in this package can
	 * read or change it.
	 */
	int pageNumber = 1;
	private int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdrawrecording);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleText = (TextView) findViewById(R.id.tvTitle_base_title);
		rightText = (TextView) findViewById(R.id.tvRight_base_title);

		// Inflated without a parent, so it is only attached once it is added as the list footer.
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer, null);
		listView = (ListView) findViewById(R.id.lvContent_activity_withdrawecording);
	}

	private void initData() {
		titleText.setText("提现记录明细");
		rightText.setVisibility(View.INVISIBLE);

		// The footer is added before setAdapter, which older ListView versions require, and it
		// starts out GONE.
		listView.addFooterView(footerView);
		footerView.setVisibility(View.GONE);

		outcomes = new ArrayList<OutcomeInfo>();
		adapter = new WithdrawRecordAdapter(this, outcomes);
		listView.setAdapter(adapter);

		loadRecords();
	}

	private void initListeners() {
		backButton.setOnClickListener(new WithdrawRecordingBackClickListener(this));
		listView.setOnScrollListener(new WithdrawRecordingScrollListener(this));
		listView.setOnItemClickListener(new WithdrawRecordingItemClickListener(this));
	}

	/**
	 * Each call sends pageSize and the current pageNumber, e.g. limit=10 and page=2 once
	 * pageNumber has reached 2.
	 */
	final void loadRecords() {
		Map<String, String> params = new HashMap<>();
		params.put("object_id",  ServerApplication.getInstance().getToken());
		params.put("limit", String.valueOf(pageSize));
		params.put("page", String.valueOf(pageNumber));
		params.put("type", "distribution");
		params.put("signature", AppConfig.accessToken);
		Log.i("asdfasdfasdfasdf", params.keySet().toString());
		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.customerCashListUrl,
				new WithdrawRecordingResponseListener(this), new WithdrawRecordingErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}
}
