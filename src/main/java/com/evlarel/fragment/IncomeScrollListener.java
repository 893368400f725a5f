/*
 * Loads the next income page when scrolling stops at the end of the list. onScroll records the
 * last visible position, and onScrollStateChanged compares it with the adapter count. The footer's
 * visibility acts as the in-flight flag: it is set here and cleared by the success and error
 * listeners.
 */
package com.evlarel.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

class IncomeScrollListener
  implements AbsListView.OnScrollListener
{
  private int lastVisibleIndex;
  final IncomeDetailsFragment incomeDetailsFragment;

  IncomeScrollListener(IncomeDetailsFragment incomeDetailsFragment)
  {
    this.incomeDetailsFragment = incomeDetailsFragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    Log.i("mLvContent.count", "lvContent:" + this.incomeDetailsFragment.listView.getLastVisiblePosition() + "总个数");
    Log.i("mLvContent.count", "list:" + this.incomeDetailsFragment.adapter.getCount() + "总个数");
    Log.i("scrollState:", "scrollState:" + scrollState);
    Log.i("SCROLL_STATE_IDLE:", "SCROLL_STATE_IDLE:0");
    // Scrolling stopped at the end of the list: load the next page, unless the footer shows one loading
    if ((scrollState == SCROLL_STATE_IDLE) && (this.lastVisibleIndex == this.incomeDetailsFragment.adapter.getCount())
        && (this.incomeDetailsFragment.footerView.getVisibility() != View.VISIBLE))
    {
      this.incomeDetailsFragment.footerView.setVisibility(View.VISIBLE);
      Log.i("", "onScrollStateChanged");
      // pageIndex is raised before the request, and the response listeners lower it again if the
      // request fails or the response carries code 250.
      this.incomeDetailsFragment.pageIndex += 1;
      this.incomeDetailsFragment.loadData();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // This position can equal the adapter count only when the list shows one more row than the
    // adapter holds, such as a footer. For example, 20 items with first visible 12 and 9 visible
    // gives 20.
    this.lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
  }
}
