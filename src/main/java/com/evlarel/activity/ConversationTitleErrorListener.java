/*
 * Volley error handler for the conversation title lookup: on any failure it writes a fixed
 * fallback title into the ConversationActivity's title view.
 */
package com.evlarel.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ConversationTitleErrorListener implements Response.ErrorListener {

	final ConversationActivity activity;

	ConversationTitleErrorListener(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.titleView.setText("群聊");
	}

}
