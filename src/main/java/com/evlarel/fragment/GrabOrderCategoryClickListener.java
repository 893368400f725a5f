package com.evlarel.fragment;

import android.view.View;

class GrabOrderCategoryClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderCategoryClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // hideAllDropDowns runs first. isRefreshing marks the all-orders dropdown as open, so a second
    // click closes it and clears both flags.
    fragment.hideAllDropDowns();
    if (fragment.isRefreshing) {
      fragment.hideDropDown();
      fragment.isRefreshing = false;
      fragment.isLoadingMore = false;
    } else {
      fragment.showDropDown(fragment.allOrderScroll, fragment.allOrderButton,
              fragment.allOrderButton.getTypeText(), "All");
      fragment.isRefreshing = true;
      fragment.isLoadingMore = false;
    }
  }
}
