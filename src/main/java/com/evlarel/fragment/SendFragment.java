/*
 * Lists the courier's delivery orders page by page and lets the courier act on them. onCreateView
 * sets the title bar, hangs a hidden footer under the list, binds an adapter to an empty list and
 * requests page 1. It then gives the adapter an action handler and the list a scroll listener.
 * loadData, notifyUser and confirmDelivery each build a parameter map, add the signature after
 * logging, and queue a JsonObjectPostRequest whose replies go to listener objects that hold this
 * fragment. When the fragment is shown again, paging resets and the list is requested anew.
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

import adapter.SendOrderAdapter;
import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.SendOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendFragment extends Fragment {

	static final String TAG = SendFragment.class.getSimpleName();

	private ImageView backButton;// 标题区域
	private TextView titleText;
	private TextView rightText;

	ListView listView;
	LinearLayout footerView;

	ArrayList<SendOrderInfo> sendOrderList;
	SendOrderAdapter adapter;

	/**
	 * Fixed at 10 and sent as the limit parameter. Unlike pageIndex, it is private.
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

		View view = inflater.inflate(R.layout.fragment_send, null);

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
				.findViewById(R.id.lvSendContent_fragment_send);
	}

	/**
	 * 设置列表数据
	 */
	private void setupList() {

		// 界面设置
		this.backButton.setVisibility(View.INVISIBLE);
		// The side items are hidden with INVISIBLE, so they keep their space in the title bar.
		this.titleText.setText("订单配送");
		this.rightText.setVisibility(View.INVISIBLE);

		// add footerView item
		this.listView.addFooterView(footerView);// 一定要在setadapter之前，不然4.x系统会报错的
		this.footerView.setVisibility(View.GONE);// 设置footer隐藏

		this.sendOrderList = new ArrayList<SendOrderInfo>();

		// bind data
		this.adapter = new SendOrderAdapter(getActivity(), sendOrderList);

		// bind adapter
		this.listView.setAdapter(adapter);

		// 加载数据
		this.loadData();
	}

	/**
	 * 绑定监听事件
	 */
	private void setupListeners() {

		// 绑定列表操作及滚动监听事件
		adapter.setActionListener(new SendOrderActionHandler(this));
		// Both listeners rely on setupList and initViews having run, because adapter and listView
		// are only assigned there.
		listView.setOnScrollListener(new SendScrollListener(this));
	}

	/**
	 * 加载配送订单列表
	 */

	final void loadData() {

		// The token goes in as user_distribution_id. On first load the map carries limit "10" and
		// page "1".
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_distribution_id", ServerApplication.getInstance()
				.getToken());
		params.put("limit", pageSize + "");
		params.put("page", pageIndex + "");
		// send_status is sent as "2". TakeOrderFragment posts "1" to the same list URL.
		params.put("send_status", 2 + "");
		Log.i("asdfasdfasdfasdf", params.toString());
		// Added after the log call, so the signature is not in the logged text.
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest orderListReq = new JsonObjectPostRequest(
				ApiUrls.userDistributionOrderListUrl,
				new SendSuccessListener(this), new SendErrorListener(this),
				params);
		ServerApplication.requestQueue.add(orderListReq);
	}

	/**
	 * 拨打电话
	 * 
	 * @param phoneNumber
	 */
	void callPhone(String phoneNumber) {
		// ACTION_CALL needs the CALL_PHONE permission, and without it startActivity throws a
		// SecurityException.
		Intent intent = new Intent(Intent.ACTION_CALL);
		// The number is joined as text, so a null argument becomes "tel:null".
		intent.setData(Uri.parse("tel:" + phoneNumber));
		startActivity(intent);
	}

	/**
	 * 发送通知信息
	 * 
	 * @param userId
	 */
	final void notifyUser(String userId) {
		Map<String, String> params = new HashMap<String, String>();
		// Ids carry role prefixes. userId "42" gives "user_42", and the sender is the courier's
		// chat id, "service_" plus the token.
		params.put("to_user_id", "user_" + userId);
		params.put("from_user_id",
				"service_" + ServerApplication.getInstance().getToken());
		// The text embeds truename from the cached user info, which must be non-null here.
		params.put(
				"content",
				"配送员"
						+ ServerApplication.getInstance().getUserInfo().truename
						+ "正在进行配送，预计将在30分钟内送达。请注意查收");
		Log.i("asdfasdfasdfasdf", params.toString());
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest sendMessageReq = new JsonObjectPostRequest(
				ApiUrls.sendRongYunMessageUrl, new SendMessageSuccessListener(
						this), new SendErrorLogListener(this), params);
		// Replies go to the message listener pair, not the pair that loadData uses.
		ServerApplication.requestQueue.add(sendMessageReq);
	}

	/**
	 * 提交配送确认
	 */
	final void confirmDelivery(String orderSn) {
		// The order is identified by the token plus the given order_sn, and only those two fields
		// and the signature are sent.
		Map<String, String> params = new HashMap<String, String>();
		params.put("user_distribution_id", ServerApplication.getInstance()
				.getToken());
		params.put("order_sn", orderSn);
		Log.i("asdfasdfasdfasdf", params.toString());
		params.put("signature", AppConfig.accessToken);
		// The reply is handled by the SendRefresh listener pair.
		JsonObjectPostRequest confirmOrderReq = new JsonObjectPostRequest(
				ApiUrls.userDistributionConfirmOrderUrl,
				new SendRefreshSuccessListener(this), new SendRefreshErrorListener(
						this), params);
		ServerApplication.requestQueue.add(confirmOrderReq);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only when the tab is shown again does paging restart at 1 and the list get requested again.
		if (!hidden) {
			// Reset before loadData, because loadData reads pageIndex when it builds its map.
			this.pageIndex = 1;
			this.loadData();
		}
	}
}
