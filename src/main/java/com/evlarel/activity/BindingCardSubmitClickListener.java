package com.evlarel.activity;

import android.view.View;

/**
 * Hands the form to validateInput on the activity, which submits it once every field is filled.
 */
class BindingCardSubmitClickListener implements View.OnClickListener
{
  final BindingCardActivity activity;

  BindingCardSubmitClickListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.validateInput();
  }
}
