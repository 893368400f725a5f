package com.evlarel.fragment;

import android.view.View;

class GrabOrderCategoryClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderCategoryClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // hideAllDropDowns runs first. isAllOrderOpen marks the all-orders dropdown as open, so a second
    // click closes it and clears both flags.
    fragment.hideAllDropDowns();
    if (fragment.isAllOrderOpen) {
      fragment.hideDropDown();
      fragment.isAllOrderOpen = false;
      fragment.isRecommendOrderOpen = false;
    } else {
      fragment.showDropDown(fragment.allOrderScroll, fragment.allOrderButton,
              fragment.allOrderButton.getText(), "All");
      fragment.isAllOrderOpen = true;
      fragment.isRecommendOrderOpen = false;
    }
  }
}
