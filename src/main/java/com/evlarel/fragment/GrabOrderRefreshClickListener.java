package com.evlarel.fragment;

import android.view.View;

class GrabOrderRefreshClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderRefreshClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only closes the open dropdown. Neither flag is changed here.
   */
  @Override
  public void onClick(View v) {
    fragment.hideDropDown();
  }
}
