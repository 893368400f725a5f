/*
 * Answers the quit dialog in ConversationActivity: confirming leaves the real-time location
 * session for the activity's conversation type and target, then closes the activity; cancelling
 * dismisses the dialog passed at construction, not the source argument.
 */
package com.evlarel.activity;

import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imlib.RongIMClient;

class ConversationQuitDialogListener
  implements AlterDialogFragment.AlterDialogBtnListener
{
  final ConversationActivity activity;

  ConversationQuitDialogListener(ConversationActivity activity, AlterDialogFragment dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onDialogPositiveClick(AlterDialogFragment source)
  {
    RongIMClient.getInstance().quitRealTimeLocation(
      this.activity.conversationType, this.activity.targetId);
    this.activity.finish();
  }
  private final AlterDialogFragment dialog;
  public void onDialogNegativeClick(AlterDialogFragment source) {
    this.dialog.dismiss();
  }
}
