/*
 * Shows an order available for pickup and lets the courier take it, cancel it or call the shop.
 * onCreate reads "order_sn" from the extras, binds views and, through initTitle, queues the detail
 * request. fillData renders orderDetails once it has been set. grabOrder and cancelOrder post the
 * same three fields to different URLs, and each request has its own response and error listener
 * classes built around this activity.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.OrderDetailsInfo;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.HashMap;
import java.util.Map;

public class TakeOrderDetailsActivity extends BaseActivity {
	static final String TAG = TakeOrderDetailsActivity.class.getSimpleName();

	private ImageView backButton;
	private TextView titleView;
	private TextView rightView;
	private ImageView shopImageView;
	private TextView startAddressView;
	private TextView endAddressView;
	private TextView needMsgView;
	private TextView sendPriceView;
	private TextView shopPhoneView;
	private ImageView phoneIcon;
	private TextView orderNumView;
	private Button grabButton;
	private Button cancelButton;

	/**
	 * Package-visible and not assigned in this class; fillData requires it, and its Shop, to be
	 * non-null.
	 */
	OrderDetailsInfo orderDetails;

	/**
	 * Reused by the detail, pickup and cancel requests; if the extras lack the key, getString
	 * returns null and all three send null.
	 */
	private String orderSn = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeorderdetails);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			orderSn = extras.getString("order_sn");
		}
		initViews();
		initTitle();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightView = (TextView) findViewById(R.id.tvRight_base_title);
		shopImageView = (ImageView) findViewById(R.id.ivOrderImg_activity_takeorderdetails);
		startAddressView = (TextView) findViewById(R.id.tvStartAddress_activity_takeorderdetails);
		endAddressView = (TextView) findViewById(R.id.tvEndAddress_activity_takeorderdetails);
		needMsgView = (TextView) findViewById(R.id.tvNeedMsg_activity_takeorderdetails);
		sendPriceView = (TextView) findViewById(R.id.tvSendPrice_activity_takeorderdetails);
		shopPhoneView = (TextView) findViewById(R.id.tvPhoneNum_activity_takeorderdetails);
		phoneIcon = (ImageView) findViewById(R.id.ivPhoneIt_activity_takeorderdetails);
		orderNumView = (TextView) findViewById(R.id.tvOrderNum_activity_takeorderdetails);
		grabButton = (Button) findViewById(R.id.btnGrabOrder_activity_takeorderdetails);
		cancelButton = (Button) findViewById(R.id.btnCancleOrder_activity_takeorderdetails);
	}

	private void initTitle() {
		titleView.setText("抢单详情");
		rightView.setVisibility(View.INVISIBLE);

		// Sending the request here depends on initViews having already run, which onCreate ensures
		// by calling it first.
		requestOrderDetails();
	}

	private void initListeners() {
		backButton.setOnClickListener(new TakeOrderBackListener(TakeOrderDetailsActivity.this));
		phoneIcon.setOnClickListener(new TakeOrderCallPhoneListener(TakeOrderDetailsActivity.this));
		grabButton.setOnClickListener(new TakeOrderGrabListener(TakeOrderDetailsActivity.this));
		cancelButton.setOnClickListener(new TakeOrderCancelListener(TakeOrderDetailsActivity.this));
	}

	final void fillData() {
		// The shop logo address is uploadUrl joined directly to the relative logo path.
		ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + orderDetails.Shop.shop_logo, shopImageView,
				ServerApplication.imageOptions);
		startAddressView.setText(orderDetails.Shop.shop_address);
		endAddressView.setText(orderDetails.user_address);
		// equals is called on order_type, so a null type throws. Codes "1", "2" and "3" each pick
		// one fixed label, and any other code leaves the layout's text in place.
		if (orderDetails.order_type.equals("1")) {
			needMsgView.setText("宿舍超市");
		} else if (orderDetails.order_type.equals("2")) {
			needMsgView.setText("校园外卖");
		} else if (orderDetails.order_type.equals("3")) {
			needMsgView.setText("校园商城");
		}
		// send_price is shown as received, with 元 appended.
		sendPriceView.setText(orderDetails.send_price + "元");
		shopPhoneView.setText(orderDetails.Shop.phone);
		orderNumView.setText(orderDetails.order_sn);
	}

	private void requestOrderDetails() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("order_sn", orderSn);
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionOrderDetailUrl, new TakeOrderDetailsResponseListener(
				TakeOrderDetailsActivity.this), new TakeOrderDetailsErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	/**
	 * Posts the same fields as cancelOrder, to the pickup URL instead of the cancel URL.
	 */
	final void grabOrder() {
		Map<String, String> params = new HashMap<String, String>();

		// The app token identifies the courier as user_distribution_id.
		params.put("user_distribution_id", ServerApplication.getInstance().getToken());
		params.put("order_sn", orderSn);
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.userDistributionTakeOrderUrl, new TakeOrderSubmitResponseListener(
				TakeOrderDetailsActivity.this), new TakeOrderSubmitErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	final void cancelOrder() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("user_distribution_id", ServerApplication.getInstance().getToken());
		params.put("order_sn", orderSn);
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		// Only the URL and the listener pair differ from grabOrder.
		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.userDistributionCancelOrderUrl, new TakeOrderCancelResponseListener(
				TakeOrderDetailsActivity.this), new TakeOrderCancelErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	/**
	 * ACTION_CALL places the call without a confirmation screen and needs the CALL_PHONE
	 * permission; without it startActivity throws a SecurityException.
	 */
	final void dialPhone(String phoneNum){
		Intent intent = new Intent(Intent.ACTION_CALL);
		// The number is prefixed with "tel:" to form the dial URI, so it is passed as given, with
		// no trimming or checks.
		intent.setData(Uri.parse("tel:"+phoneNum));
		startActivity(intent);
	}
}
