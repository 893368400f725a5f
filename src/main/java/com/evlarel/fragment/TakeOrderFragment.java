/*
 * Lists the orders the courier is to pick up, page by page, and lets the courier act on them.
 * onCreateView sets the title bar, hangs a hidden footer under the list, binds an adapter to an
 * empty list and requests page 1. It then installs an action handler on the adapter, plus
 * item-click and scroll listeners on the list. loadData, notifyShop and confirmPickup each build a
 * parameter map, add the signature after logging, and queue a JsonObjectPostRequest whose replies
 * go to listener objects that hold this fragment. Showing the fragment again resets paging and
 * reloads.
 */
package com.evlarel.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import adapter.TakeOrderAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.TakeOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeOrderFragment extends Fragment {

	static final String TAG = TakeOrderFragment.class.getSimpleName();

	private ImageView backButton;// 标题区域
	private TextView titleText;
	private TextView rightText;

	ListView listView;
	LinearLayout footerView;

	ArrayList<TakeOrderInfo> takeOrderList;
	TakeOrderAdapter adapter;

	/**
	 * Fixed at 10 and sent as the limit parameter, and private, unlike pageIndex.
	 */
	private int pageSize = 10;

	/**
	 * Pages are counted from 1. The value returns to 1 whenever the fragment is shown again.
	 */
	int pageIndex = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The layout file and the list id differ in name from this class. They are used as they
		// stand.
		View view = inflater.inflate(R.layout.fragment_cancle_order, null);

		// 初始化views
		this.initViews(view);

		// 设置列表数据了
		this.setupList();

		// 绑定监听事件
		this.setupListeners();

		return view;
	}

	/**
	 * 初始化views
	 * 
	 * @param view
	 */
	private void initViews(View view) {
		// titleBar
		this.backButton = (ImageView) view
				.findViewById(R.id.ivBack_base_title);
		this.titleText = (TextView) view.findViewById(R.id.tvTitle_base_title);
		this.rightText = (TextView) view.findViewById(R.id.tvRight_base_title);
		// init footerView item
		this.footerView = (LinearLayout) LayoutInflater.from(getActivity())
				.inflate(R.layout.footer, null);
		// 列表
		this.listView = (ListView) view
				.findViewById(R.id.lvOrderContent_fragment_cancle_order);
	}

	/**
	 * 设置列表数据
	 */
	private void setupList() {

		// 界面设置
		this.backButton.setVisibility(View.INVISIBLE);
		// The back and right items are hidden with INVISIBLE, so the title bar keeps their space.
		this.titleText.setText("提取订单");
		this.rightText.setVisibility(View.INVISIBLE);

		// add footerView item
		this.listView.addFooterView(footerView);// 一定要在setadapter之前，不然4.x系统会报错的
		this.footerView.setVisibility(View.GONE);// 设置footer隐藏

		this.takeOrderList = new ArrayList<TakeOrderInfo>();

		// bind data
		this.adapter = new TakeOrderAdapter(getActivity(), takeOrderList);

		// bind adapter
		this.listView.setAdapter(adapter);

		// 加载数据
		this.loadData();
	}

	/**
	 * 绑定监听事件
	 */
	private void setupListeners() {

		// 绑定列表操作、点击及滚动监听事件
		adapter.setActionListener(new TakeOrderActionHandler(this));
		// This runs after setupList, because setupList assigns the adapter used just above. The
		// list itself comes from initViews.
		listView.setOnItemClickListener(new TakeOrderItemClickListener(this));
		listView.setOnScrollListener(new TakeOrderScrollListener(this));
	}

	/**
	 * 加载提取订单列表
	 */

	final void loadData() {

		Map<String, String> params = new HashMap<String, String>();
		// The token goes in as user_distribution_id. The first load sends limit "10" and page "1".
		params.put("user_distribution_id", ServerApplication.getInstance()
				.getToken());
		params.put("limit", pageSize + "");
		params.put("page", pageIndex + "");
		// send_status is sent as "1", while SendFragment posts "2" to the same list URL.
		params.put("send_status", 1 + "");
		Log.i("asdfasdfasdfasdf", params.toString());
		// Added after logging, so the logged text has no signature.
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest orderListReq = new JsonObjectPostRequest(
				ApiUrls.userDistributionOrderListUrl,
				new TakeOrderSuccessListener(this),
				new TakeOrderErrorListener(this), params);
		ServerApplication.requestQueue.add(orderListReq);
	}

	/**
	 * 拨打电话
	 * 
	 * @param phoneNumber
	 */
	void callPhone(String phoneNumber) {
		// ACTION_CALL requires the CALL_PHONE permission, and startActivity throws a
		// SecurityException without it.
		Intent intent = new Intent(Intent.ACTION_CALL);
		// Plain concatenation, so "12345" becomes "tel:12345" and null becomes "tel:null".
		intent.setData(Uri.parse("tel:" + phoneNumber));
		startActivity(intent);
	}

	/**
	 * 发送通知信息
	 * 
	 * @param shopId
	 */
	final void notifyShop(String shopId) {
		Map<String, String> params = new HashMap<String, String>();
		// The recipient carries a shop prefix, so shopId "7" gives "shop_7". The sender is
		// the courier's chat id, "service_" plus the token.
		params.put("to_user_id", "shop_" + shopId);
		params.put("from_user_id",
				"service_" + ServerApplication.getInstance().getToken());
		// The text embeds truename from the cached user info, so getUserInfo must not return null.
		params.put(
				"content",
				"配送员"
						+ ServerApplication.getInstance().getUserInfo().truename
						+ "正在取货途中，预计将在10分钟内到达。");
		Log.i("asdfasdfasdfasdf", params.toString());
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest sendMessageReq = new JsonObjectPostRequest(
				ApiUrls.sendRongYunMessageUrl, new TakeOrderMessageSuccessListener(
						this), new TakeOrderMessageErrorListener(this), params);
		// Replies go to the TakeOrderMessage listener pair, separate from the list-loading pair.
		ServerApplication.requestQueue.add(sendMessageReq);
	}

	/**
	 * 提交取货确认
	 */
	final void confirmPickup(String orderSn) {
		// Only the token, the given order_sn and the signature are sent.
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_distribution_id", ServerApplication.getInstance()
				.getToken());
		params.put("order_sn", orderSn);
		Log.i("asdfasdfasdfasdf", params.toString());
		params.put("signature", AppConfig.accessToken);
		// The pick-up URL differs from SendFragment's confirm URL, and the reply goes to the
		// TakeOrderRefresh listener pair.
		JsonObjectPostRequest confirmOrderReq = new JsonObjectPostRequest(
				ApiUrls.userDistributionTakeOrderUrl,
				new TakeOrderRefreshSuccessListener(this), new TakeOrderRefreshErrorListener(
						this), params);
		ServerApplication.requestQueue.add(confirmOrderReq);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only when the tab is shown again does paging restart at 1 and the list get requested again.
		if (!hidden) {
			// Set before loadData, which reads pageIndex when it builds the request map.
			this.pageIndex = 1;
			loadData();
		}
	}
}
