/*
 * Connection callback for the Rong IM client during FirstActivity startup. Every outcome ends in
 * navigateNext; only a successful connect first sets the Rong user info and then initializes
 * ChatManager's Rong config, in that order.
 */
package com.evlarel.activity;

import android.util.Log;

import com.evlarel.ChatManager;

import io.rong.imlib.RongIMClient;

class RongConnectCallback extends RongIMClient.ConnectCallback {
	final FirstActivity activity;

	RongConnectCallback(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String userId) {
		onTokenSuccess(userId);
	}

	@Override
	public void onTokenIncorrect() {
		Log.i("LoginActivity", "--onTokenIncorrect");
		activity.navigateNext();
	}

	public void onTokenSuccess(String userId) {
		Log.i("LoginActivity", "--onTokenSuccess" + userId);
		activity.setRongUserInfo();
		ChatManager.getInstance().initRongConfig();
		activity.navigateNext();
	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {
		Log.i("LoginActivity", "--onError" + errorCode);
		activity.navigateNext();
	}

}
