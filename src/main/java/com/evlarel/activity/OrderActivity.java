/*
 * Shows one order's details: onCreate reads the "order_sn" extra, binds the views, sets the title
 * and, from initTitle, queues a detail request whose success and error listeners are built around
 * this activity. fillData then writes orderDetails into the views. It delegates the goods rows and
 * their count to addGoodsViews and the price sum to calcTotalPrice. orderDetails, goodsCount and
 * totalPrice are shared instance state, so fillData depends on orderDetails having been set first.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.OrderDetailsGoodInfo;
import com.evlarel.model.OrderDetailsInfo;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends BaseActivity {
	static final String TAG = OrderActivity.class.getSimpleName();

	private ImageView backButton;
	private TextView titleView;
	private TextView rightTitleView;
	private TextView orderSnView;
	private TextView startTimeView;
	private TextView endTimeView;
	private LinearLayout goodsContainer;
	private TextView totalGoodsView;
	private TextView moneyView;
	private TextView userNameView;
	private TextView phoneView;
	private TextView addressView;

	/**
	 * Nothing in this class assigns this package-visible field, yet fillData dereferences it, so
	 * it must be set before fillData runs.
	 */
	OrderDetailsInfo orderDetails;

	/**
	 * Stays empty when the intent carries no extras; if the extras lack "order_sn",
	 * Bundle.getString returns null and that null is what goes into the request parameters.
	 */
	private String orderSn = "";

	/**
	 * Accumulates across every call to addGoodsViews and is never reset in this class.
	 */
	private int goodsCount = 0;

	/**
	 * BigDecimal keeps the decimal text of prices exact, so "9.90" times 2 gives 19.80 rather than
	 * a binary-float approximation.
	 */
	private BigDecimal totalPrice = BigDecimal.ZERO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			orderSn = extras.getString("order_sn");
		}
		initViews();
		// initTitle also sends the network request, so it runs after initViews has bound the views
		// the response will fill.
		initTitle();
		initListeners();
	}

	private void initViews() {
		// base_title
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightTitleView = (TextView) findViewById(R.id.tvRight_base_title);

		// activity_order
		orderSnView = (TextView) findViewById(R.id.tvOrderSn_activity_order);
		startTimeView = (TextView) findViewById(R.id.tvStartTime_activity_order);
		endTimeView = (TextView) findViewById(R.id.tvEndTime_activity_order);
		goodsContainer = (LinearLayout) findViewById(R.id.llShopContent_activity_order);
		totalGoodsView = (TextView) findViewById(R.id.tvAllShops_activity_order);
		moneyView = (TextView) findViewById(R.id.tvMoney_activity_order);
		userNameView = (TextView) findViewById(R.id.tvGetUser_activity_order);
		phoneView = (TextView) findViewById(R.id.tvPhone_activity_order);
		addressView = (TextView) findViewById(R.id.tvGetAddress_activity_order);
	}

	private void initTitle() {
		titleView.setText("订单详情");
		rightTitleView.setVisibility(View.INVISIBLE);

		requestOrderDetails();
	}

	private void initListeners() {
		backButton.setOnClickListener(new OrderBackListener(OrderActivity.this));
	}

	final void fillData() {
		orderSnView.setText("订  单  号: " + orderDetails.order_sn);
		startTimeView.setText("下单时间: " + orderDetails.pay_time);
		endTimeView.setText("到货时间: " + orderDetails.user_time);
		// With a null or empty goods list, no rows are added and totalGoodsView and moneyView keep
		// whatever the layout gave them.
		if (orderDetails.OrderGoods != null && orderDetails.OrderGoods.size() > 0) {
			addGoodsViews();
			calcTotalPrice();
		}
		userNameView.setText("收 件  人: " + orderDetails.user_name);
		phoneView.setText("电       话: " + orderDetails.user_phone);
		addressView.setText("收货地址: " + orderDetails.user_address);
	}

	private void addGoodsViews() {
		for (OrderDetailsGoodInfo goods : orderDetails.OrderGoods) {
			// Inflated with no parent; only the inner layout found by id is added to
			// goodsContainer, once per goods entry.
			View shoppingPart = View.inflate(this, R.layout.ordergoods_item, null);
			LinearLayout shoppingLayout = (LinearLayout) shoppingPart.findViewById(R.id.llShoppingPart_ordergoods_item);
			ImageView goodsLogo = (ImageView) shoppingPart.findViewById(R.id.ivGoodsLogo_ordergoods_item);
			TextView goodsName = (TextView) shoppingPart.findViewById(R.id.tvGoodsName_ordergoods_item);
			TextView goodsPrice = (TextView) shoppingPart.findViewById(R.id.tvGoodsPrice_ordergoods_item);
			TextView goodsNum = (TextView) shoppingPart.findViewById(R.id.tvGoodsNum_ordergoods_item);
			// The image address is uploadUrl joined directly to the item's relative image path, so
			// goodsInfo must be non-null for every entry.
			ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + goods.goodsInfo.goods_index_img, goodsLogo,
					ServerApplication.imageOptions);
			goodsName.setText(goods.goods_name);
			goodsPrice.setText("￥" + goods.goods_price);
			goodsNum.setText(goods.goods_num + "件");
			// goods_num arrives as text; Integer.parseInt throws NumberFormatException on anything
			// but an integer, e.g. "2.5". With counts "2" and "3" the summary reads 共5件商品.
			goodsCount += Integer.parseInt(goods.goods_num);
			goodsContainer.addView(shoppingLayout);
		}
		totalGoodsView.setText("共" + goodsCount + "件商品");
	}

	private void calcTotalPrice() {
		for (OrderDetailsGoodInfo goods : orderDetails.OrderGoods) {
			// Each line adds quantity times unit price: counts 2 and 1 at "9.90" and "5.5" give
			// 19.80 + 5.5 = 25.30. Non-numeric text makes the BigDecimal constructor throw.
			totalPrice = totalPrice.add(new BigDecimal(goods.goods_num).multiply(new BigDecimal(goods.goods_price)));
		}
		// BigDecimal.toString keeps the scale from the inputs, so the example shows ￥25.30.
		moneyView.setText("￥" + totalPrice);
	}

	private void requestOrderDetails() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("order_sn", orderSn);
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		// Both listeners receive this activity, which lets them reach its package-visible members
		// when the response or error arrives.
		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionOrderDetailUrl, new OrderResponseListener(
				OrderActivity.this), new OrderErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}
}
