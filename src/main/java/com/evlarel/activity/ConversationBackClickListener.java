package com.evlarel.activity;

import android.view.View;

/**
 * Back arrow in a conversation. It finishes the activity without calling quitRealTimeLocation.
 */
class ConversationBackClickListener implements View.OnClickListener
{
  final ConversationActivity activity;

  ConversationBackClickListener(ConversationActivity paramConversationActivity)
  {
    this.activity = paramConversationActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
