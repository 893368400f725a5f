/*
 * Opens BankChooseActivity from BindingCardActivity for a result, which comes back through the
 * activity's onActivityResult with request code 6416.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.view.View;

class BindingCardChooseBankClickListener implements View.OnClickListener
{
  final BindingCardActivity activity;

  BindingCardChooseBankClickListener(BindingCardActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, BankChooseActivity.class);
    this.activity.startActivityForResult(intent, 6416);
  }
}
