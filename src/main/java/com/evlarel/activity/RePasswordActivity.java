/*
 * Lets the user change the login password through an SMS code. The phone number comes from
 * preferences and is shown read-only. The header's right text submits through validateForm, and
 * the code button goes through requestVerifyCode. Each path posts a form with the stored access
 * token as "signature" to its own URL, with separate response and error listeners built around
 * this activity. A Timer and Handler pair, with countdownSeconds starting at 60, holds countdown
 * state that onDestroy stops.
 */
package com.evlarel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class RePasswordActivity extends BaseActivity {
	static final String TAG = MainActivity.class.getSimpleName();

	private ImageView backButton;
	private TextView titleView;
	private TextView rightView;
	private EditText newPwdEdit;
	private EditText reNewPwdEdit;
	private TextView phoneView;
	/**
	 * Package-visible, like the countdown fields below, so the listener and handler classes built
	 * with this activity can reach it.
	 */
	Button getVerifyButton;
	private EditText verifyEdit;

	/**
	 * Not created in this class; it may still be null at onDestroy, hence the null check there.
	 */
	Timer countdownTimer;
	int countdownSeconds = 60;

	@SuppressLint("HandlerLeak")
	Handler countdownHandler = new RePasswordCountdownHandler(RePasswordActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repassword);
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightView = (TextView) findViewById(R.id.tvRight_base_title);
		newPwdEdit = (EditText) findViewById(R.id.etNewPwd_activity_repassword);
		reNewPwdEdit = (EditText) findViewById(R.id.etReNewPwd_activity_repassword);
		phoneView = (TextView) findViewById(R.id.tvPhoneNum_activity_repassword);
		getVerifyButton = (Button) findViewById(R.id.btnGetVerify_activity_repassword);
		verifyEdit = (EditText) findViewById(R.id.etVerify_activity_repassword);
	}

	private void initData() {
		titleView.setText("修改登录密码");
		rightView.setText("确定");
		// preferences is inherited from BaseActivity; a missing "phone" entry shows an empty
		// string, which requestVerifyCode then rejects.
		phoneView.setText(preferences.getString("phone", ""));
	}

	private void initListeners() {
		backButton.setOnClickListener(new RePasswordBackListener(RePasswordActivity.this));
		rightView.setOnClickListener(new RePasswordSubmitListener(RePasswordActivity.this));
		getVerifyButton.setOnClickListener(new RePasswordGetCodeListener(RePasswordActivity.this));
	}

	final void requestVerifyCode() {
		// Trimming means a number made only of spaces counts as missing, and a toast appears
		// instead of a request.
		if (phoneView.getText().toString().trim().equals("")) {
			ToastUtil.showShort(RePasswordActivity.this, "请输入手机号码");
		} else {
			requestPhoneVerify();
		}
	}

	/**
	 * Checks run in a fixed order and the first failure shows its toast and stops. Values are
	 * compared after trimming, so "abc " and "abc" count as matching. Only when every check passes
	 * is the form submitted.
	 */
	final void validateForm() {
		if (newPwdEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(RePasswordActivity.this, "请输入新密码");
		} else if (reNewPwdEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(RePasswordActivity.this, "请重复新密码");
		} else if (!newPwdEdit.getText().toString().trim().equals(reNewPwdEdit.getText().toString().trim())) {
			ToastUtil.showShort(RePasswordActivity.this, "两次输入的密码不一致");
		} else if (verifyEdit.getText().toString().trim().equals("")) {
			ToastUtil.showShort(RePasswordActivity.this, "请输入短信验证码");
		} else {
			submitNewPassword();
		}
	}

	private void requestPhoneVerify() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("phone", phoneView.getText().toString().trim());
		params.put("signature", AppConfig.accessToken);

		Log.i("asdfasdfasdfasdf", params.toString());

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.updatePwdVerifyUrl, new RePasswordVerifyResponseListener(
				RePasswordActivity.this), new RePasswordErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}

	private void submitNewPassword() {
		Map<String, String> params = new HashMap<String, String>();

		params.put("phone", phoneView.getText().toString().trim());
		// The trimmed password is what gets sent, so leading or trailing spaces the user typed are
		// dropped.
		params.put("password", newPwdEdit.getText().toString().trim());
		params.put("verify", verifyEdit.getText().toString().trim());
		params.put("signature", AppConfig.accessToken);

		JsonObjectPostRequest request = new JsonObjectPostRequest(ApiUrls.distributionFindPasswordUrl, new RePasswordMessageResponseListener(
				RePasswordActivity.this), new RePasswordMessageErrorListener(this), params);
		ServerApplication.requestQueue.add(request);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Timer.cancel discards any scheduled tasks, so countdown ticks stop once the activity is
		// gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}
}
