/*
 * Shows the signed-in user's income records as a paged list. onCreateView finds the list and hangs
 * a hidden footer under it. It then binds an adapter to an empty list, queues the first page
 * request, and only then attaches a scroll listener. loadData builds a new parameter map from the
 * token, the page size, the current page, a fixed type and the signature. It posts that map to the
 * income-list URL on the shared request queue, and the reply goes to listener objects that each
 * hold this fragment.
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

import adapter.IncomeAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.IncomeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields below are package-private, so any class in com.evlarel.fragment can read or change
 * them, including the listener classes that are given this fragment.
 */
public class IncomeDetailsFragment extends Fragment {

	static final String TAG = IncomeDetailsFragment.class.getSimpleName();

	ListView listView;
	LinearLayout footerView;

	/**
	 * Created once in setupList and handed to the adapter as the very list instance it shows.
	 */
	ArrayList<IncomeInfo> incomeList;
	IncomeAdapter adapter;

	/**
	 * Pages start at 1 and travel as the page parameter. pageSize stays private and fixed at 10 in
	 * this class.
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
		View view = inflater.inflate(R.layout.fragment_incomedetails, null);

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
				.findViewById(R.id.lvContent_fragment_incomedetails);
	}

	/**
	 * 设置列表数据
	 */
	private void setupList() {
		// add footerView item
		this.listView.addFooterView(footerView);// 一定要在setadapter之前，不然4.x系统会报错的
		this.footerView.setVisibility(View.GONE);// 设置footer隐藏

		this.incomeList = new ArrayList<IncomeInfo>();

		// bind data
		this.adapter = new IncomeAdapter(getActivity(), incomeList);

		// bind adapter
		this.listView.setAdapter(adapter);

		// 加载收入明细

		this.loadData();
	}

	/**
	 * 滚动监听事件
	 */
	private void setupScrollListener() {
		// Attached after setupList, so the first page request is already queued before any scroll
		// event can arrive.
		listView.setOnScrollListener(new IncomeScrollListener(this));
	}

	/**
	 * 加载收入明细列表
	 */

	final void loadData() {

		// A new map on each call, so each request reads pageIndex at call time: with pageIndex 3
		// the body carries limit "10" and page "3".
		Map<String, String> params = new HashMap<String, String>();
		params.put("object_id", ServerApplication.getInstance().getToken());
		params.put("limit", pageSize + "");
		params.put("page", pageIndex + "");
		params.put("type", "distribution");
		// Only the parameter names are logged, never the token or the signature.
		Log.i("asdfasdfasdfasdf", params.keySet().toString());
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest incomeListReq = new JsonObjectPostRequest(
				ApiUrls.customerIncomeListUrl, new IncomeSuccessListener(this),
				new IncomeErrorListener(this), params);
		// The request is queued, not run here. Its reply reaches the success or error listener
		// built above.
		ServerApplication.requestQueue.add(incomeListReq);
	}
}
