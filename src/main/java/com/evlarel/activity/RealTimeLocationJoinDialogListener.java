/*
 * Button handler for the join-location dialog shown by RealTimeLocationClickListener; it reaches
 * the activity through that parent listener.
 */
package com.evlarel.activity;

import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;

class RealTimeLocationJoinDialogListener implements AlterDialogFragment.AlterDialogBtnListener {
	final RealTimeLocationClickListener parent;
	private final AlterDialogFragment dialog;

	RealTimeLocationJoinDialogListener(RealTimeLocationClickListener clickListener, AlterDialogFragment dialog) {
		parent = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onDialogPositiveClick(AlterDialogFragment dialog) {
		// The state is read fresh here rather than from the cached locationStatus: any non-null
		// state other than IDLE joins the existing share, while null or IDLE starts a new one.
		RealTimeLocationConstant.RealTimeLocationStatus status = RongIMClient.getInstance().getRealTimeLocationCurrentState(parent.activity.conversationType, parent.activity.targetId);
		if (status != null && status != RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_IDLE) {
			parent.activity.joinLocationShare();
		} else {
			parent.activity.startLocationShare();
		}
	}

	@Override
	public void onDialogNegativeClick(AlterDialogFragment dialog) {
		// Uses the dialog captured at construction rather than the argument.
		this.dialog.dismiss();
	}
}
