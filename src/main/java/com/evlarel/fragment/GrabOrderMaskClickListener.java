/*
 * Click listener for the mask view of GrabOrderFragment; a click on it closes the open dropdown.
 */
package com.evlarel.fragment;

import android.view.View;

class GrabOrderMaskClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderMaskClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only closes the open dropdown; hideDropDown clears both flags.
   */
  @Override
  public void onClick(View v) {
    fragment.hideDropDown();
  }
}
