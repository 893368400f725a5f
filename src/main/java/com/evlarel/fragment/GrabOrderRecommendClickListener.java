package com.evlarel.fragment;

import android.view.View;

class GrabOrderRecommendClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderRecommendClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Mirrors the category click, with isLoadingMore marking the recommend dropdown as open. These
    // two listeners never set both flags.
    fragment.hideAllDropDowns();
    if (fragment.isLoadingMore) {
      fragment.hideDropDown();
      fragment.isRefreshing = false;
      fragment.isLoadingMore = false;
    } else {
      fragment.showDropDown(fragment.recommendOrderScroll, fragment.recommendOrderButton,
              fragment.recommendOrderButton.getTypeText(), "Recommend");
      fragment.isRefreshing = false;
      fragment.isLoadingMore = true;
    }
  }
}
