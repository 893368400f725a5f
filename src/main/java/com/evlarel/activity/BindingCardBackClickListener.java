/*
 * Closes BindingCardActivity when its back control is clicked, and does nothing else.
 */
package com.evlarel.activity;

import android.view.View;

class BindingCardBackClickListener implements View.OnClickListener
{
  final BindingCardActivity activity;

  BindingCardBackClickListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    this.activity.finish();
  }
}
