/*
 * Applies a category picked from the dropdown. The second text of the view's StringPair tag
 * becomes the button label and selects businessType 0 to 3. The dropdown then closes and the
 * orders reload from page 1.
 */
package com.evlarel.fragment;

import android.view.View;

import com.evlarel.model.StringPair;

class GrabOrderTabClickListener implements View.OnClickListener {
  final GrabOrderFragment fragment;

  GrabOrderTabClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    StringPair data = (StringPair) v.getTag();
    // A view with no StringPair tag does nothing.
    if (data != null) {
      fragment.allOrderButton.setText(data.second);
      // Text matching none of the four labels still relabels the button and reloads, but keeps the
      // previous businessType.
      if (data.second.equals("全部订单")) {
        fragment.businessType = 0;
      } else if (data.second.equals("宿舍超市")) {
        fragment.businessType = 1;
      } else if (data.second.equals("校园外卖")) {
        fragment.businessType = 2;
      } else if (data.second.equals("校园商城")) {
        fragment.businessType = 3;
      }
      fragment.hideDropDown();
      fragment.currentPage = 1;
      fragment.loadOrders();
    }
  }
}
