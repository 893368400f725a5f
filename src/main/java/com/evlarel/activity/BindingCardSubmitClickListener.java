package com.evlarel.activity;

import android.view.View;

/**
 * Hands the form to submitBinding on the activity. No checks are done here.
 */
class BindingCardSubmitClickListener implements View.OnClickListener
{
  final BindingCardActivity activity;

  BindingCardSubmitClickListener(BindingCardActivity paramBindingCardActivity)
  {
    this.activity = paramBindingCardActivity;
  }

  public void onClick(View paramView)
  {
    this.activity.submitBinding();
  }
}
