/*
 * Reacts to the outcome of connecting the RongIM client for ConversationActivity: success logs the
 * user id and runs ChatManager's initRongConfig, while errors and an incorrect token are only
 * logged under the activity's logTag.
 */
package com.evlarel.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

import com.evlarel.ChatManager;

class ConversationConnectCallback extends RongIMClient.ConnectCallback {
  final ConversationActivity activity;

  ConversationConnectCallback(ConversationActivity activity) {
    this.activity = activity;
  }

  public void handleConnectSuccess(String userid) {
    Log.i(this.activity.logTag, "---onSuccess--" + userid);
    ChatManager.getInstance().initRongConfig();
  }

  public void onError(RongIMClient.ErrorCode errorCode) {
    Log.e(this.activity.logTag, "---onError--" + errorCode);
  }

  public void onSuccess(String userid) {
    handleConnectSuccess(userid);
  }

  public void onTokenIncorrect() {
    Log.e(this.activity.logTag, "---onTokenIncorrect--");
  }
}
