/*
 * Loads the next page of orders when the list comes to rest at its end. onScroll records the last
 * visible position. onScrollStateChanged then compares that position with the adapter count, shows
 * the footer, increments currentPage and calls loadOrders. The success and error listeners hide
 * the footer again.
 */
package com.evlarel.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

class GrabOrderScrollListener implements AbsListView.OnScrollListener {
  /**
   * Last visible row position, refreshed on every onScroll call.
   */
  private int lastVisibleIndex;
  final GrabOrderFragment fragment;

  GrabOrderScrollListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // These Log.i calls only trace positions and do not affect paging.
    Log.i("mLvContent.count",
            "lvContent:" + fragment.orderListView.getLastVisiblePosition() + "总个数");
    Log.i("mLvContent.count", "list:" + fragment.orderAdapter.getCount() + "总个数");
    //如果拉到最底
    // While the footer shows that a page is still loading, no other page starts.
    if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == fragment.orderAdapter.getCount()
            && fragment.footerView.getVisibility() != View.VISIBLE) {
      fragment.footerView.setVisibility(View.VISIBLE);
      Log.i("", "onScrollStateChanged");
      fragment.currentPage++;
      fragment.loadOrders();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Example: if firstVisibleItem is 5 and 6 rows are visible, this gives 10. With 10 adapter
    // items, the footer row sits at position 10, so the two values match.
    lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
  }
}
