/*
 * Lets the user request a cash withdrawal to the bound bank account passed in the launching
 * intent. onCreate reads that BindingBankInfo, binds the views and fills them from it, from the
 * shared UserInfo balance and from the stored phone number. It then attaches click handlers that
 * each receive this activity. The verify-code button leads to requestVerifyCode, and the submit
 * button leads to validateInput, which forwards to submitWithdraw only when the amount, code and
 * password are all non-blank. countdownSeconds, handler and countdownTimer hold the countdown
 * state, and onDestroy cancels the timer if one was started.
 */
package com.evlarel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import app.util.RsaUtil;
import app.util.ToastUtil;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.BindingBankInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class WithdrawActivity extends BaseActivity {
    static final String logTag = WithdrawActivity.class.getSimpleName();
    /******************* declare activity ui code *************************/
    // Title
    private ImageView backIcon;
    private TextView titleView;
    private TextView rightView;

    // Content
    private ImageView bankLogoView;
    private TextView cardUserView;
    private TextView bankNameView;
    private TextView cardNumView;
    private TextView canGrabMoneyView;
    private EditText grabMoneyInput;
    private TextView phoneView;
    private EditText verifyInput;
    private EditText passwordInput;
    private Button grabMoneyButton;
    Button getVerifyButton;

    /**************************** declare other code *********************/
    private BindingBankInfo bankInfo;

    /**
     * Countdown state shared with CountdownHandler, which is built with this activity. The timer
     * stays null until something starts it, which is why onDestroy checks it.
     */
    int countdownSeconds = 60;
    @SuppressLint("HandlerLeak") Handler handler = new CountdownHandler(this);
    Timer countdownTimer;

    /***************************************************
     * onCreate method
     ***************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this extra, bankInfo stays null, and fillBankInfo, which dereferences it,
            // would throw during onCreate.
            this.bankInfo = (BindingBankInfo) bundle.getSerializable("BindingBankInfo");
        }

        initViews();
        setupTitle();
        setListeners();
    }
    

    /***************************************************
     * ui init method
     ***************************************************/
    private void initViews() {
        this.backIcon = (ImageView) findViewById(R.id.ivBack_base_title);
        this.titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        this.rightView = (TextView) findViewById(R.id.tvRight_base_title);
        this.bankLogoView = (ImageView) findViewById(R.id.ivBankLogo_activity_withdraw);
        this.cardUserView = (TextView) findViewById(R.id.tvCardUser_activity_withdraw);
        this.bankNameView = (TextView) findViewById(R.id.tvBankName_activity_withdraw);
        this.cardNumView = (TextView) findViewById(R.id.tvCardNum_activity_withdraw);
        this.canGrabMoneyView = (TextView) findViewById(R.id.tvCanGrabMoney_activity_withdraw);
        this.grabMoneyInput = (EditText) findViewById(R.id.etGrabMoney_activity_withdraw);
        this.phoneView = (TextView) findViewById(R.id.tvPhoneNum_activity_withdraw);
        this.getVerifyButton = (Button) findViewById(R.id.btnGetVerify_activity_withdraw);
        this.verifyInput = (EditText) findViewById(R.id.etVerify_activity_withdraw);
        this.passwordInput = (EditText) findViewById(R.id.etPassword_activity_withdraw);
        this.grabMoneyButton = (Button) findViewById(R.id.btnGrabMoney_activity_withdraw);
    }

    private void setupTitle() {
        this.titleView.setText("提取现金");
        this.rightView.setVisibility(View.INVISIBLE);

        fillBankInfo();
    }

    private void setListeners() {
        this.backIcon.setOnClickListener(new WithdrawBackClickListener(this));
        this.getVerifyButton.setOnClickListener(new WithdrawGetCodeClickListener(this));
        this.grabMoneyButton.setOnClickListener(new WithdrawSubmitClickListener(this));
    }


    /***************************************************
     * method
     ***************************************************/
    private void fillBankInfo() {
        ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + this.bankInfo.AccountType.icon, this.bankLogoView, ServerApplication.imageOptions);
        this.cardUserView.setText(this.bankInfo.truename);
        this.bankNameView.setText(this.bankInfo.AccountType.account_name);
        this.cardNumView.setText(this.bankInfo.account);
        this.canGrabMoneyView.setText(ServerApplication.getInstance().getUserInfo().money + "元");
        // The phone number comes from the stored preference "phone" and is empty when that is
        // absent. requestVerifyCode and submitWithdraw both read it back from this view.
        this.phoneView.setText(preferences.getString("phone", ""));
    }

    final void validateInput() {
        // Checks run in the order amount, code, password. Only the first blank field is reported,
        // and input made only of whitespace counts as blank.
        if (this.grabMoneyInput.getText().toString().trim().equals("")) {
            ToastUtil.showShort(this, "请输入申请提现金额");
            return;
        }

        if(this.verifyInput.getText().toString().trim().equals(""))
        {
            ToastUtil.showShort(this, "请输入短信验证码");
            return;
        }

        if(this.passwordInput.getText().toString().trim().equals(""))
        {
            ToastUtil.showShort(this, "请输入登录密码");
            return;
        }

        submitWithdraw();
    }

    /**
     * Sends the displayed phone number and the signature, unencrypted, to the verify endpoint on
     * the application-wide queue.
     */
    final void requestVerifyCode() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("phone", this.phoneView.getText().toString().trim());
        params.put("signature", AppConfig.accessToken);

        Log.i("asdfasdfasdfasdf", params.keySet().toString());

        JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(ApiUrls.cashVerifyUrl, new WithdrawVerifyCodeResponseListener(this), new WithdrawCodeErrorListener(this), params);

        ServerApplication.requestQueue.add(jsonObjectPostRequest);
    }

    private void submitWithdraw() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "distribution");
        params.put("object_id", ServerApplication.getInstance().getToken());
        params.put("object_name", this.bankInfo.truename);
        params.put("password", this.passwordInput.getText().toString().trim());
        params.put("money", this.grabMoneyInput.getText().toString().trim());
        params.put("verify_code", this.verifyInput.getText().toString().trim());
        params.put("account_type_id", this.bankInfo.account_type_id);
        params.put("phone", this.phoneView.getText().toString().trim());
        params.put("account", this.bankInfo.account);

        try {
            // Every value put above is replaced by its encrypted form as RsaUtil returns it.
            params = RsaUtil.encryptAllValues(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Added after the encryption step, so the signature is never encrypted.
        params.put("signature", AppConfig.accessToken);

        JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(ApiUrls.customerCashSubmitUrl, new WithdrawSubmitResponseListener(this), new WithdrawSubmitErrorListener(this), params);

        ServerApplication.requestQueue.add(jsonObjectPostRequest);
    }


    /***************************************************
     * other override methods
     ***************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only once a countdown has begun; cancelling it keeps its scheduled
        // tasks from running after the screen is gone.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
    }
}
