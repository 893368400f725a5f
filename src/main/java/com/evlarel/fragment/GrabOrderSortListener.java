/*
 * Applies a sort option chosen from a drop-down. The tapped view's tag carries a StringPair, and
 * its second string is both the new button label and the key matched below. Each matched label
 * sets the distribution filter and the time or price order; then the drop-down closes and orders
 * reload from page 1.
 */
package com.evlarel.fragment;

import android.view.View;

import com.evlarel.model.StringPair;

class GrabOrderSortListener
  implements View.OnClickListener
{
  final GrabOrderFragment grabOrderFragment;

  GrabOrderSortListener(GrabOrderFragment grabOrderFragment)
  {
    this.grabOrderFragment = grabOrderFragment;
  }

  @Override
  public void onClick(View view)
  {
    // A view without a tag is ignored entirely: the drop-down stays open and nothing reloads.
    StringPair option = (StringPair)view.getTag();
    if (option != null)
    {
      this.grabOrderFragment.recommendOrderButton.setText(option.second);
      // Each time or price option sets one of orderByTime and sendPrice to ASC or DESC and empties
      // the other. The distribution option only turns on the filter and keeps any earlier
      // ordering. An unmatched label still changes the button text, closes the drop-down and
      // reloads with the settings unchanged.
      if (option.second.equals("默认排序"))
      {
        this.grabOrderFragment.filterByDistribution = false;
        this.grabOrderFragment.sendPrice = "";
        this.grabOrderFragment.orderByTime = "";
      }
      else if (option.second.equals("商家指定"))
      {
        this.grabOrderFragment.filterByDistribution = true;
      }
      else if (option.second.equals("时间最高"))
      {
        this.grabOrderFragment.filterByDistribution = false;
        this.grabOrderFragment.orderByTime = "DESC";
        this.grabOrderFragment.sendPrice = "";
      }
      else if (option.second.equals("时间最低"))
      {
        this.grabOrderFragment.filterByDistribution = false;
        this.grabOrderFragment.sendPrice = "";
        this.grabOrderFragment.orderByTime = "ASC";
      }
      else if (option.second.equals("价格最高"))
      {
        this.grabOrderFragment.filterByDistribution = false;
        this.grabOrderFragment.orderByTime = "";
        this.grabOrderFragment.sendPrice = "DESC";
      }
      else if (option.second.equals("价格最低"))
      {
        this.grabOrderFragment.filterByDistribution = false;
        this.grabOrderFragment.orderByTime = "";
        this.grabOrderFragment.sendPrice = "ASC";
      }
      this.grabOrderFragment.hideDropDown();
      // Resetting to page 1 makes the reload start the list over with the new settings.
      this.grabOrderFragment.currentPage = 1;
      this.grabOrderFragment.loadOrders();
    }
  }
}
