/*
 * Runs startup as a chain of asynchronous steps: signature key, computeSignature and login,
 * requestDistributionInfo, requestRongToken, connectIM and setRongUserInfo. navigateNext ends the
 * chain, and the loggedIn flag it reads picks the main screen or the login screen. Any path that
 * reaches navigateNext before setRongUserInfo has run lands on login.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evlarel.R;
import com.evlarel.ServerApplication;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;
import app.util.Md5Util;
import app.util.RsaUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页：先取请求签名的密钥，再用上次登录保存的手机号和密码自动登录，依次取配送员信息、聊天 token
 * 并连接聊天服务器。全部成功进入主界面，否则进入登录界面。
 */
public class FirstActivity extends BaseActivity {

    static final String mainTag = FirstActivity.class.getSimpleName();

    // 聊天用户已设置，即自动登录全部完成
    private boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        // Nothing else runs until the key answer arrives.
        requestSignatureKey();
    }

    private void requestSignatureKey() {
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.signatureKeyUrl,
                new FirstTokenResponseListener(this), new FirstTokenErrorListener(this), new HashMap<String, String>());
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    /**
     * 由服务器给的密钥算出请求签名，然后开始自动登录。
     */
    final void computeSignature(String requestSignatureKey) {
        // The signature is the Md5Util digest of the key. It is kept in AppConfig for every later
        // request in this process.
        AppConfig.accessToken = Md5Util.md5(requestSignatureKey);
        String phone = preferences.getString("phone", "");
        String password = preferences.getString("password", "");
        try {
            // The stored password is expected in RsaUtil-encrypted form; the decrypted text is
            // what login sends.
            password = RsaUtil.decryptByPrivateKey(password);
        } catch (Exception e) {
            // 解不开的值（如旧版保存的明文）不能自动登录
            password = "";
        }
        // A missing phone or password goes straight to the login screen, because loggedIn is still
        // false.
        if (phone.equals("") || password.equals("")) {
            navigateNext();
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("signature", AppConfig.accessToken);
        try {
            params = RsaUtil.encryptParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirstLoginRequest loginRequest = new FirstLoginRequest(this, ApiUrls.distributionLoginUrl,
                new FirstLoginResponseListener(this), new FirstLoginErrorListener(this), params);
        ServerApplication.requestQueue.add(loginRequest);
    }

    final void requestDistributionInfo(String userDistributionId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_distribution_id", userDistributionId);
        params.put("signature", AppConfig.accessToken);
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.distributionInfoUrl,
                new FirstUserInfoResponseListener(this, userDistributionId), new FirstUserInfoErrorListener(this), params);
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    final void requestRongToken() {
        Map<String, String> params = new HashMap<String, String>();
        // The chat user id is the prefix service_ followed by the app user id. setRongUserInfo
        // builds the same id, and the two must stay identical.
        params.put("user_id", "service_" + UserSession.getUserId());
        JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.chatTokenUrl,
                new FirstTokenSaveResponseListener(this), new FirstErrorListener(this), params);
        ServerApplication.requestQueue.add(jsonObjectRequest);
    }

    final void connectIM(String token) {
        // Connects only in the app's main process, where the process name equals the package name;
        // in any other process no connection is made.
        if (getApplicationInfo().packageName.equals(ServerApplication.getProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongConnectCallback(this));
        }
    }

    final void setRongUserInfo() {
        RongIM.getInstance().setCurrentUserInfo(new UserInfo("service_" + UserSession.getUserId(),
                UserSession.getUserInfo().nickname, Uri.parse(ApiUrls.uploadUrl + UserSession.getUserInfo().face)));
        // Set only here, so reaching navigateNext without this step leads to the login screen.
        loggedIn = true;
    }

    final void navigateNext() {
        Intent intent = new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class);
        startActivity(intent);
        // finish removes the startup screen from the back stack, so back on the next screen does
        // not return here.
        finish();
    }
}
