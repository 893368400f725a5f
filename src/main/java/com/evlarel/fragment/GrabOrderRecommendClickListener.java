package com.evlarel.fragment;

import android.view.View;

class GrabOrderRecommendClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderRecommendClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Mirrors the category click, with isRecommendOrderOpen marking the recommend dropdown as open. These
    // two listeners never set both flags.
    fragment.hideAllDropDowns();
    if (fragment.isRecommendOrderOpen) {
      fragment.hideDropDown();
      fragment.isAllOrderOpen = false;
      fragment.isRecommendOrderOpen = false;
    } else {
      fragment.showDropDown(fragment.recommendOrderScroll, fragment.recommendOrderButton,
              fragment.recommendOrderButton.getText(), "Recommend");
      fragment.isAllOrderOpen = false;
      fragment.isRecommendOrderOpen = true;
    }
  }
}
