/*
 * Login screen that checks the phone and password fields, encrypts them with RsaUtil and posts
 * them to the login URL on the shared request queue. Separate listener classes handle each
 * response. The package-visible methods are the later steps those listeners can call: fetch the
 * user info, fetch a Rong chat token, connect to Rong, set the Rong user profile, then open
 * MainActivity. Their order is set by those listeners, not here.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import app.util.LogUtil;
import app.util.RsaUtil;
import app.util.ToastUtil;
import app.util.ValidatorUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    static final String TAG = LoginActivity.class.getSimpleName();

    // View
    EditText accountInput;
    EditText passwordInput;
    private TextView loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        initData();
        bindListeners();
    }

    private void initViews() {
        accountInput = (EditText) findViewById(R.id.etAccount_activity_login);
        passwordInput = (EditText) findViewById(R.id.etPassword_activity_login);
        loginButton = (TextView) findViewById(R.id.tvLogin_activity_login);
    }

    private void initData() {
    }

    private void bindListeners() {
        // The listener holds this activity and calls attemptLogin on a tap.
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Checks run in order: empty phone, then phone format, then empty password. The first failure
     * shows a toast and stops, so no request is sent.
     */
    final void attemptLogin() {
        if (accountInput.getText().toString().trim().equals("")) {
            ToastUtil.showShort(this, "请输入手机号");
            return;
        }
        if (!ValidatorUtil.isMobileNumber(accountInput.getText().toString().trim())) {
            ToastUtil.showShort(this, "请输入正确手机号");
            return;
        }
        if (passwordInput.getText().toString().trim().equals("")) {
            ToastUtil.showShort(this, "请输入密码");
            return;
        }
        login();
    }

    private void login() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", accountInput.getText().toString().trim());
        params.put("password", passwordInput.getText().toString().trim());
        params.put("signature", AppConfig.accessToken);
        try {
            // encryptParams returns a new map that replaces params. If it throws, the trace is
            // printed and the map built above is posted as it is.
            params = RsaUtil.encryptParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the parameter names are logged.
        LogUtil.debug(TAG, "======POST===ErrorResponse=" + params.keySet());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.distributionLoginUrl,
                new LoginResponseListener(this), new LoginErrorListener(this), params);
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    /**
     * The id is also handed to the response listener, so it can still be used when the user info
     * comes back.
     */
    final void requestUserInfo(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_distribution_id", id);
        params.put("signature", AppConfig.accessToken);
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.distributionInfoUrl,
                new LoginUserInfoResponseListener(this, id), new LoginUserInfoErrorListener(this), params);
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    final void requestRongToken() {
        Map<String, String> params = new HashMap<String, String>();
        // The Rong user id is "service_" plus the session user id, the same form setRongUserInfo
        // uses, so both must keep the same prefix.
        params.put("user_id", "service_" +UserSession.getUserId());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.chatTokenUrl,
                new LoginTokenResponseListener(this), new LoginTokenErrorListener(this), params);
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    final void connectRongIM(String token) {
        System.out.println("token received");
        // 连接融云服务器
        if(getApplicationInfo().packageName.equals(ServerApplication.getProcessName(getApplicationContext()))){
            RongIM.connect(token, new LoginConnectCallback(this));
        }
    }

    final void setRongUserInfo() {
        // The avatar URI is uploadUrl with the user's face path appended to it.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo("service_" +UserSession.getUserId(),
                UserSession.getUserInfo().nickname, Uri.parse(ApiUrls.uploadUrl + UserSession.getUserInfo().face)));
    }

    final void goToMain() {
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes login from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
