/*
 * Closes ConversationActivity when its back control is clicked, and does nothing else.
 */
package com.evlarel.activity;

import android.view.View;

class ConversationBackClickListener implements View.OnClickListener
{
  final ConversationActivity activity;

  ConversationBackClickListener(ConversationActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.finish();
  }
}
