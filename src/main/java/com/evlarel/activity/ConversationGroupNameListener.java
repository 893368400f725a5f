/*
 * Sets ConversationActivity's title from the group chat details response: on code 200 it parses
 * GroupChatRequestInfo and joins user nick, shop name and distribution nickname with commas, so A,
 * B and C give "A,B,C".
 */
package com.evlarel.activity;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.evlarel.model.GroupChatRequestInfo;

import org.json.JSONObject;

class ConversationGroupNameListener implements Response.Listener<JSONObject> {
  final ConversationActivity activity;

  ConversationGroupNameListener(ConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Gson gson = new Gson();
    try {
      Log.i("setGroupName", response.toString());
      int code = response.getInt("code");
      if (code == 200) {
        GroupChatRequestInfo info = gson
          .fromJson(response.toString(), GroupChatRequestInfo.class);
        System.out.println("g.user.nick:" + 
          info.data.user.nick);
        activity.titleView.setText(info.data.user.nick + "," +
          info.data.shop.shop_name + "," + 
          info.data.user_distribution.nickname);
      }
    } catch (Exception e) {
      // Any exception, such as a missing code or a null nested field, falls back to the plain
      // group title; a non-200 code leaves the title unchanged.
      activity.titleView.setText("群聊");
    }
  }
}
