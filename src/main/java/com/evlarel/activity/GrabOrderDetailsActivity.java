/*
 * Shows one order that is open for grabbing and lets the courier grab it or call its shop.
 * onCreate reads the order_sn extra, finds the views, sets the title and at once posts the details
 * request, then wires the back, phone and grab clicks to listener classes that call back into this
 * activity. Both requests are Volley POSTs added to ServerApplication.requestQueue, each carrying
 * order_sn and the AppConfig.accessToken signature. Their results go to response and error
 * listener classes, each handed this activity. bindOrderDetails fills the views from orderDetails,
 * so orderDetails must be set before it runs.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

/**
 * Details of an order open for grabbing, opened from a row of the grab-order hall, with grab and
 * call-shop actions.
 */
public class GrabOrderDetailsActivity extends BaseActivity {
	static final String TAG = GrabOrderDetailsActivity.class.getSimpleName();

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

	/**
	 * Package-visible and never assigned in this class; bindOrderDetails reads it.
	 */
	OrderDetailsInfo orderDetails;

	/**
	 * The order this screen is about, sent as order_sn by both requests; it keeps its initial
	 * value when the intent has no extras.
	 */
	private String orderSn = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_graborderdetails);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			orderSn = extras.getString("order_sn");
		}
		// initViews must run first: initTitle writes to titleView and initListeners sets listeners
		// on the views, which are null until they are found.
		initViews();
		initTitle();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightView = (TextView) findViewById(R.id.tvRight_base_title);
		shopImageView = (ImageView) findViewById(R.id.ivOrderImg_activity_graborderdetails);
		startAddressView = (TextView) findViewById(R.id.tvStartAddress_activity_graborderdetails);
		endAddressView = (TextView) findViewById(R.id.tvEndAddress_activity_graborderdetails);
		needMsgView = (TextView) findViewById(R.id.tvNeedMsg_activity_graborderdetails);
		sendPriceView = (TextView) findViewById(R.id.tvSendPrice_activity_graborderdetails);
		shopPhoneView = (TextView) findViewById(R.id.tvPhoneNum_activity_graborderdetails);
		phoneIcon = (ImageView) findViewById(R.id.ivPhoneIt_activity_graborderdetails);
		orderNumView = (TextView) findViewById(R.id.tvOrderNum_activity_graborderdetails);
		grabButton = (Button) findViewById(R.id.btnGrabOrder_activity_graborderdetails);
	}

	private void initTitle() {
		titleView.setText("抢单详情");
		rightView.setVisibility(View.INVISIBLE);

		// The details request is sent from here, so every creation of the screen loads the order
		// again.
		requestOrderDetails();
	}

	private void initListeners() {
		// Each listener is handed this activity; the grab button's GrabOrderClickListener calls
		// grabOrder on every click.
		backButton.setOnClickListener(new GrabOrderBackClickListener(GrabOrderDetailsActivity.this));
		phoneIcon.setOnClickListener(new GrabOrderCallPhoneClickListener(GrabOrderDetailsActivity.this));
		grabButton.setOnClickListener(new GrabOrderClickListener(GrabOrderDetailsActivity.this));
	}

	/**
	 * Reads orderDetails and its Shop without null checks; both must be set before this runs.
	 */
	final void bindOrderDetails() {
		// The shop logo path from the order is appended to ApiUrls.uploadUrl to form the address
		// the image loader fetches.
		ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + orderDetails.Shop.shop_logo, shopImageView,
				ServerApplication.imageOptions);
		startAddressView.setText(orderDetails.Shop.shop_address);
		endAddressView.setText(orderDetails.user_address);
		// order_type picks the label: the values 1, 2 and 3 each have one, and any other value
		// leaves the label as the layout set it.
		if (orderDetails.order_type.equals("1")) {
			needMsgView.setText("宿舍超市");
		} else if (orderDetails.order_type.equals("2")) {
			needMsgView.setText("校园外卖");
		} else if (orderDetails.order_type.equals("3")) {
			needMsgView.setText("校园商城");
		}
		// The price is shown with the 元 suffix, so 5 shows as 5元.
		sendPriceView.setText(orderDetails.send_price + "元");
		shopPhoneView.setText(orderDetails.Shop.phone);
		orderNumView.setText(orderDetails.order_sn);
	}

	private void requestOrderDetails() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("order_sn", orderSn);
		params.put("signature", AppConfig.accessToken);

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionOrderDetailUrl, new GrabOrderDetailsResponseListener(
				GrabOrderDetailsActivity.this), new GrabOrderDetailsErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	/**
	 * Grabs this order for the current user, with the same fields as a grab from the hall list.
	 */
	final void grabOrder() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("order_sn", orderSn);
		// user_distribution_id is the courier id, the token held by ServerApplication, the same
		// value that UserSession.getUserId returns.
		params.put("user_distribution_id", ServerApplication.getInstance().getToken());
		params.put("signature", AppConfig.accessToken);

		// A new request is built on every call, so repeated taps send repeated grab requests.
		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionGrabOrderUrl, new GrabOrderActionResponseListener(
				GrabOrderDetailsActivity.this), new GrabOrderActionErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	/**
	 * ACTION_CALL dials at once and needs the CALL_PHONE permission.
	 */
	final void callPhone(String phoneNum) {
		Intent intent = new Intent(Intent.ACTION_CALL);
		// The number gets the tel: scheme to form the dialling Uri, so 12345 becomes tel:12345.
		intent.setData(Uri.parse("tel:" + phoneNum));
		startActivity(intent);
	}
}
