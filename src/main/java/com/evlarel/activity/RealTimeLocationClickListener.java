/*
 * Click handler for real-time location sharing in a conversation. It reads the sharing state from
 * the Rong client once and caches it on the activity, and only when that state is INCOMING does it
 * show a dialog offering to join.
 */
package com.evlarel.activity;

import android.view.View;

import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;

class RealTimeLocationClickListener implements View.OnClickListener {

	final ConversationActivity activity;

	RealTimeLocationClickListener(ConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Cached after the first tap, so later taps reuse the stored value instead of querying
		// again.
		if (activity.locationStatus == null)
			activity.locationStatus = RongIMClient.getInstance().getRealTimeLocationCurrentState(activity.conversationType, activity.targetId);
		if (activity.locationStatus == RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_INCOMING) {
			AlterDialogFragment dialog = AlterDialogFragment.newInstance("", "加入位置共享", "取消", "加入");
			dialog.setOnAlterDialogBtnListener(new RealTimeLocationJoinDialogListener(this, dialog));
			dialog.show(activity.getSupportFragmentManager());
		}
	}

}
