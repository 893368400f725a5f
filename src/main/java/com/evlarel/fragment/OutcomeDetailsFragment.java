/*
 * Shows the signed-in user's outgoing records as a paged list. onCreateView finds the list and
 * hangs a hidden footer under it. It then binds an adapter to an empty list, queues the first page
 * request, and only then attaches a scroll listener. loadData builds a new map from the token, the
 * page size, the current page, a fixed type and the signature. It posts that map to the cash-list
 * URL, and the reply goes to listener objects that each hold this fragment.
 */
package com.evlarel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import adapter.OutcomeAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.OutcomeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields below are package-private, so classes in this package, such as the listeners that
 * receive this fragment, can reach them.
 */
public class OutcomeDetailsFragment extends Fragment {

	static final String TAG = OutcomeDetailsFragment.class.getSimpleName();

	ListView listView;
	LinearLayout footerView;

	/**
	 * Created once in setupList and passed to the adapter as the list instance it displays.
	 */
	ArrayList<OutcomeInfo> outcomeList;
	OutcomeAdapter adapter;

	/**
	 * Counted from 1 and sent as the page parameter. pageSize is private and stays 10 in this
	 * class.
	 */
	int pageIndex = 1;
	private int pageSize = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_outcomedetails, null);

		// 初始化views
		this.initViews(view);

		// 设置列表数据了
		this.setupList();

		// 滚动监听事件
		this.setupScrollListener();

		return view;
	}

	/**
	 * 初始化views
	 * 
	 * @param view
	 */
	private void initViews(View view) {
		// init footerView item
		this.footerView = (LinearLayout) LayoutInflater.from(getActivity())
				.inflate(R.layout.footer, null);

		// 列表
		this.listView = (ListView) view
				.findViewById(R.id.lvContent_fragment_outcomedetails);
	}

	/**
	 * 设置列表数据
	 */
	private void setupList() {
		// add footerView item
		this.listView.addFooterView(footerView);// 一定要在setadapter之前，不然4.x系统会报错的
		this.footerView.setVisibility(View.GONE);// 设置footer隐藏

		this.outcomeList = new ArrayList<OutcomeInfo>();

		// bind data
		this.adapter = new OutcomeAdapter(getActivity(), outcomeList);

		// bind adapter
		this.listView.setAdapter(adapter);

		// 加载支出明细

		this.loadData();
	}

	/**
	 * 滚动监听事件
	 */
	private void setupScrollListener() {
		// Set after setupList, so the first request is already queued when scrolling begins.
		listView.setOnScrollListener(new OutcomeDetailsScrollListener(this));
	}

	/**
	 * 加载支出明细列表
	 */

	final void loadData() {

		// Built anew on each call, so pageIndex is read at call time: with pageIndex 2 the body
		// carries limit "10" and page "2".
		Map<String, String> params = new HashMap<String, String>();
		params.put("object_id", ServerApplication.getInstance().getToken());
		params.put("limit", pageSize + "");
		params.put("page", pageIndex + "");
		params.put("type", "distribution");
		// Only the parameter names are logged, never the token or the signature.
		Log.i("asdfasdfasdfasdf", params.keySet().toString());
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest outcomeListReq = new JsonObjectPostRequest(
				ApiUrls.customerCashListUrl,
				new OutcomeDetailsSuccessListener(this),
				new OutcomeDetailsErrorListener(this), params);
		// Only queued here. The reply arrives at the success or error listener constructed above.
		ServerApplication.requestQueue.add(outcomeListReq);
	}
}
