/*
 * Rong IM result callback that casts its untyped success result to PublicServiceProfile and writes
 * the profile name into the conversation title view; onError is empty, so the existing title stays
 * in place.
 */
package com.evlarel.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.PublicServiceProfile;

class PublicServiceProfileCallback extends RongIMClient.ResultCallback {

	final ConversationActivity activity;

	PublicServiceProfileCallback(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		PublicServiceProfile publicServiceProfile = (PublicServiceProfile) result;
		setTitleFromProfile(publicServiceProfile);
	}

	public void setTitleFromProfile(PublicServiceProfile publicServiceProfile) {
		activity.titleView.setText(publicServiceProfile.getName().toString());
	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {

	}

}
