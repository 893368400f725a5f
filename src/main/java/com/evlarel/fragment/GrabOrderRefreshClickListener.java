package com.evlarel.fragment;

import android.view.View;

class GrabOrderRefreshClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderRefreshClickListener(GrabOrderFragment fragment) {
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
