/*
 * Rong IM result callback that titles a ConversationActivity with a discussion's name. On success
 * the untyped result is cast to Discussion and its name is shown; on error only NOT_IN_DISCUSSION
 * is handled, and other codes leave the title unchanged.
 */
package com.evlarel.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Discussion;

class DiscussionNameCallback extends RongIMClient.ResultCallback {

	final ConversationActivity activity;

	DiscussionNameCallback(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		setTitleFromDiscussion((Discussion) result);
	}

	public void setTitleFromDiscussion(Discussion discussion) {
		activity.titleView.setText(discussion.getName());
	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {
		if (errorCode.equals(RongIMClient.ErrorCode.NOT_IN_DISCUSSION)) {
			activity.titleView.setText("不在讨论组中");
			activity.notInDiscussion = true;
			// Recreates the options menu after notInDiscussion has changed.
			activity.supportInvalidateOptionsMenu();
		}
	}

}
