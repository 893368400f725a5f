/*
 * Collects the details needed to bind a bank card and submits them. The bank is picked by a
 * separate activity whose result arrives in onActivityResult with request code 6416, filling
 * selectedAccount and the bank name field. The verification-code button calls requestVerifyCode,
 * and the submit button goes through validateInput, which calls submitBinding only when every
 * field is filled. submitBinding encrypts all form values with RsaUtil before adding the signature
 * and posting. The timer, countdown and handler are package-visible for code outside this class,
 * and onDestroy cancels the timer if one was set.
 */
package com.evlarel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.BankAccountInfo;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import app.util.RsaUtil;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class BindingCardActivity extends BaseActivity {
	final static String TAG = BindingCardActivity.class.getSimpleName();
	
	private ImageView backButton;
	private TextView titleText, rightText, bankNameText, phoneText;
	private EditText cardUserEdit, cardNumEdit, bankAddressEdit, idCardNumEdit, verifyCodeEdit;
	Button getVerifyButton;
	private Button addCardButton;
	
	/**
	 * Set only in onActivityResult, together with bankNameText. validateInput's check on
	 * bankNameText is what guards the selectedAccount.id read in submitBinding.
	 */
	private BankAccountInfo selectedAccount;
	 
	Timer timer;
	 /**
	  * Starts at 60 and is not read or changed within this class.
	  */
	 int countdown = 60;
	/**
	 * The handler is built at field initialisation with this activity. The annotation only
	 * silences the lint warning about a non-static Handler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new BindingCardCountdownHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindingcard);
		initViews();
		initData();
		initListeners();
		
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleText = (TextView) findViewById(R.id.tvTitle_base_title);
		rightText = (TextView) findViewById(R.id.tvRight_base_title);
		cardUserEdit = (EditText) findViewById(R.id.etCardUser_activity_bindingcard);
		cardNumEdit = (EditText) findViewById(R.id.etCardNum_activity_bindingcard);
		bankNameText = (TextView) findViewById(R.id.tvBankName_activity_bindingcard);
		bankAddressEdit = (EditText) findViewById(R.id.etBankName_activity_bindingcard);
		idCardNumEdit = (EditText) findViewById(R.id.etIdCardNum_activity_bindingcard);
		phoneText = (TextView) findViewById(R.id.tvPhoneNum_activity_bindingcard);
		getVerifyButton = (Button) findViewById(R.id.btnGetVerify_activity_bindingcard);
		verifyCodeEdit = (EditText) findViewById(R.id.etVerifyNum_activity_bindingcard);
		addCardButton = (Button) findViewById(R.id.btnAddCard_activity_bindingcard);
	}

	private void initData() {
		titleText.setText("绑定银行卡");
		rightText.setVisibility(View.INVISIBLE);
		// Falls back to an empty string when no phone is saved, and this displayed value is what
		// both requests send.
		phoneText.setText(preferences.getString("phone", ""));
	}

	private void initListeners() {
		backButton.setOnClickListener(new BindingCardBackClickListener(this));
		bankNameText.setOnClickListener(new BindingCardChooseBankClickListener(this));
		getVerifyButton.setOnClickListener(new BindingCardGetCodeClickListener(this));
		addCardButton.setOnClickListener(new BindingCardSubmitClickListener(this));
	}
	
	/**
	 * Fields are checked in screen order, and only the first empty one is reported. Because of
	 * trim, a field holding only spaces counts as empty. submitBinding runs only when all six
	 * pass.
	 */
	final void validateInput() {
		if (cardUserEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请输入真实姓名");
		} else if (cardNumEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请输入银行卡号");
		}  else if (bankNameText.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请选择所在银行");
		}  else if (bankAddressEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请输入所在开户行全称");
		}  else if (idCardNumEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请输入您的身份证号");
		}  else if (verifyCodeEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(this, "请输入短信验证码");
		}  else {
			submitBinding();
		}
	}

	/**
	 * No check is made here, so an empty phone string is sent as is if none was saved.
	 */
	final void requestVerifyCode() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phoneText.getText().toString().trim());
		map.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(
				ApiUrls.phoneVerifyCodeUrl, new BindingCardVerifyCodeSuccessListener(this),
				new BindingCardVerifyCodeErrorListener(this), map);
		ServerApplication.requestQueue.add(jsonObjectPostRequest);
	}
	
	private void submitBinding() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("object_id", ServerApplication.getInstance().getToken());
		map.put("type", "distribution");
		map.put("account_type_id", selectedAccount.id);
		map.put("account", cardNumEdit.getText().toString().trim());
		map.put("truename", cardUserEdit.getText().toString().trim());
		map.put("id_card_number", idCardNumEdit.getText().toString().trim());
		map.put("bank_address", bankAddressEdit.getText().toString().trim());
		map.put("verify_code", verifyCodeEdit.getText().toString().trim());
		map.put("phone", phoneText.getText().toString());
		try {
			// encryptAllValues returns the map that replaces the plain one. On any exception a
			// toast is shown and no request is sent.
			map = RsaUtil.encryptAllValues(map);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showShort(this, "提交失败，请重试");
			return;
		}
		// The signature is added after encryption, so it is the one value sent unencrypted.
		map.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(
				ApiUrls.addCardUrl, new BindingCardSubmitSuccessListener(this),
				new BindingCardSubmitErrorListener(this), map);
		ServerApplication.requestQueue.add(jsonObjectPostRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer is never assigned in this class, so it stays null unless set elsewhere.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so any earlier bank selection stays.
		if(resultCode == RESULT_OK) {
			switch (requestCode) {
			case 6416: {  //Activity请求码
				// The result must carry a BankAccountInfo under the key "bankInfo".
				selectedAccount = (BankAccountInfo) data.getExtras().getSerializable("bankInfo");
				bankNameText.setText(selectedAccount.account_name);
			}
				break;

			default:
				break;
			}
		}
	}
}
