/*
 * Receives the result of a Rong Cloud IM connect attempt for the login screen. On success it sets
 * the user info, initializes chat settings through ChatManager and opens the main screen; token
 * and connection errors are only logged.
 */
package com.evlarel.activity;

import android.util.Log;

import com.evlarel.ChatManager;

import io.rong.imlib.RongIMClient;

/**
 * Rong Cloud connect callback for {@link LoginActivity}.
 */
class LoginConnectCallback extends RongIMClient.ConnectCallback {
    final LoginActivity activity;

    LoginConnectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String userId) {
        handleTokenSuccess(userId);
    }

    @Override
    public void onTokenIncorrect() {
        Log.i("LoginActivity", "--onTokenIncorrect");
    }

    /**
     * Only onSuccess calls this. Errors never reach it, so the activity stays on the login screen.
     */
    public void handleTokenSuccess(String userId) {
        Log.i("LoginActivity", "--onTokenSuccess" + userId);
        activity.setRongUserInfo();
        ChatManager.getInstance().initRongConfig();
        activity.goToMain();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.i("LoginActivity", "--onError" + errorCode);
    }
}
