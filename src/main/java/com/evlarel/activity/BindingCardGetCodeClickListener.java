/*
 * Starts the verification-code request on BindingCardActivity when the get-code button is clicked.
 */
package com.evlarel.activity;

import android.view.View;

class BindingCardGetCodeClickListener implements View.OnClickListener
{
  final BindingCardActivity activity;

  BindingCardGetCodeClickListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.requestVerifyCode();
  }
}
