/*
 * Builds the personal-center screen. It binds the title bar, the profile header and the function
 * buttons, hides the title's side items, and sends clicks on the buttons and the avatar through
 * one onClick switch. The header is filled from the application's cached user info in onResume, so
 * it is read again each time the fragment resumes, not only when its view is built. Each click
 * that matches a case starts an activity from a new explicit Intent.
 */
package com.evlarel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiUrls;
import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.activity.MineFinancialActivity;
import com.evlarel.activity.MineMessageActivity;
import com.evlarel.activity.MineOrderActivity;
import com.evlarel.activity.SystemSettingActivity;
import com.evlarel.model.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the click listener for all six clickable views, so onClick tells them apart by view id.
 */
public class MineFragment extends Fragment implements View.OnClickListener {

	// views
	private ImageView backButton;// 标题区域
	private TextView titleText;
	private TextView rightText;

	private CircleImageView headImage;// 头部个人信息
	private TextView nameText;
	private TextView incomeText;
	private TextView orderCountText;

	private Button orderButton;// 功能区域
	private Button moneyButton;
	private Button messageButton;
	private Button systemButton;
	private Button moreButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_mine, null);

		// 初始化views
		this.initViews(view);

		// 设置标题栏格式
		this.initTitleBar();

		// 设置监听事件
		this.setClickListeners();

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

		// headerInfo
		this.headImage = (CircleImageView) view
				.findViewById(R.id.civHeadImg_fragment_mine);

		this.nameText = (TextView) view
				.findViewById(R.id.tvUserName_fragment_mine);
		this.incomeText = (TextView) view
				.findViewById(R.id.tvIncome_fragment_mine);
		this.orderCountText = (TextView) view
				.findViewById(R.id.tvAllOrders_fragment_mine);

		// function
		this.orderButton = (Button) view
				.findViewById(R.id.btnOrder_fragment_mine);
		this.moneyButton = (Button) view
				.findViewById(R.id.btnMoney_fragment_mine);
		this.messageButton = (Button) view
				.findViewById(R.id.btnMessage_fragment_mine);
		this.systemButton = (Button) view
				.findViewById(R.id.btnSystem_fragment_mine);
		this.moreButton = (Button) view.findViewById(R.id.btnMore_fragment_mine);
	}

	/**
	 * 设置标题栏格式
	 */
	private void initTitleBar() {
		// INVISIBLE, unlike GONE, leaves the view's space in the title bar layout.
		this.backButton.setVisibility(View.INVISIBLE);
		this.titleText.setText("个人中心");
		this.rightText.setVisibility(View.INVISIBLE);
	}

	/**
	 * 更新用户信息
	 */
	@Override
	public void onResume() {
		super.onResume();

		// 更新用户信息
		this.refreshUserInfo();
	}

	/**
	 * 绑定监听事件
	 */
	private void setClickListeners() {
		this.orderButton.setOnClickListener(this);
		this.moneyButton.setOnClickListener(this);
		this.messageButton.setOnClickListener(this);
		this.systemButton.setOnClickListener(this);
		this.moreButton.setOnClickListener(this);
		// The avatar is clickable too and goes through the same onClick switch.
		this.headImage.setOnClickListener(this);
	}

	/**
	 * 更新用户信息
	 */
	private void refreshUserInfo() {
		// Runs from onResume, after onCreateView has set the view fields. getUserInfo must return
		// a non-null object, since its fields are read without a check.
		UserInfo userInfo = ServerApplication.getInstance().getUserInfo();
		// The avatar address is the upload base URL joined with the stored face path, loaded with
		// the shared image loader and options.
		ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + userInfo.face,
				this.headImage, ServerApplication.imageOptions);
		this.nameText.setText(userInfo.nickname);
		// Labels are plain concatenation, so a total_money of 120 shows as "总收入:120".
		this.incomeText.setText("总收入:" + userInfo.total_money);
		this.orderCountText.setText("总订单:" + userInfo.total_order);
	}

	@Override
	public void onClick(View v) {
		// A single Intent per click, used only when a case sets its target class.
		Intent intent = new Intent();
		switch (v.getId()) {
		// The avatar and the message button both open MineMessageActivity.
		case R.id.civHeadImg_fragment_mine:// 点击跳转到个人信息界面
			intent.setClass(getActivity(), MineMessageActivity.class);
			startActivity(intent);
			break;
		case R.id.btnOrder_fragment_mine:// 跳转到我的订单列表界面
			intent.setClass(getActivity(), MineOrderActivity.class);
			startActivity(intent);
			break;
		case R.id.btnMoney_fragment_mine:// 跳转到我的财务列表界面
			intent.setClass(getActivity(), MineFinancialActivity.class);
			startActivity(intent);
			break;
		case R.id.btnMessage_fragment_mine:// 跳转到我的消息列表界面
			intent.setClass(getActivity(), MineMessageActivity.class);
			startActivity(intent);
			break;
		case R.id.btnSystem_fragment_mine:// 跳转到系统设置界面
			intent.setClass(getActivity(), SystemSettingActivity.class);
			startActivity(intent);
			break;

		// Any other id starts nothing.
		default:
			break;
		}
	}
}
