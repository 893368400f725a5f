/*
 * Lists income records a page at a time. initData wires an empty list into RecordedIncomeAdapter,
 * adds a hidden footer and loads the first page. loadIncome posts the token, page number, page
 * size and a fixed "distribution" type, and RecordedResponseListener and RecordedErrorListener
 * take the reply. page, listView, footerView and the list are package-visible for the listener
 * classes.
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
import com.evlarel.model.IncomeInfo;

import adapter.RecordedIncomeAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordedActivity extends BaseActivity {
	static final String TAG = RecordedActivity.class.getSimpleName();

	private ImageView backButton;
	private TextView titleView;
	private TextView rightView;
	ListView listView;
	LinearLayout footerView;

	ArrayList<IncomeInfo> incomeList;
	RecordedIncomeAdapter incomeAdapter;

	/**
	 * loadIncome reads this when it builds each request, so advancing it before the next call asks
	 * for the next page.
	 */
	int page = 1;
	private int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recorded);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightView = (TextView) findViewById(R.id.tvRight_base_title);
		// Inflated with no parent because ListView.addFooterView attaches it.
		footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer, null);
		listView = (ListView) findViewById(R.id.lvContent_activity_recorded);
	}

	private void initData() {
		titleView.setText("入帐明细");
		rightView.setVisibility(View.INVISIBLE);
		// The footer is added before setAdapter, an order older Android versions require, and
		// starts GONE until something shows it.
		listView.addFooterView(footerView);
		footerView.setVisibility(View.GONE);
		incomeList = new ArrayList<IncomeInfo>();
		// The adapter holds this same list instance, so rows added to incomeList appear once the
		// adapter is notified.
		incomeAdapter = new RecordedIncomeAdapter(RecordedActivity.this, incomeList);
		listView.setAdapter(incomeAdapter);
		loadIncome();
	}

	private void initListeners() {
		backButton.setOnClickListener(new RecordedBackListener(RecordedActivity.this));
		listView.setOnScrollListener(new RecordedScrollListener(RecordedActivity.this));
	}

	final void loadIncome() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("object_id", ServerApplication.getInstance().getToken());
		// With limit 10 and page 1 the first request asks for records one to ten.
		params.put("limit", pageSize + "");
		params.put("page", page + "");
		params.put("type", "distribution");
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.customerIncomeListUrl, new RecordedResponseListener(
				RecordedActivity.this), new RecordedErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}
}
