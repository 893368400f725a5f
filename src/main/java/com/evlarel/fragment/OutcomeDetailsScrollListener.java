/*
 * Loads the next outcome page when the list stops scrolling at its end. onScroll stores the last
 * visible position. onScrollStateChanged compares that position with the adapter count, shows the
 * footer, increments pageIndex and calls loadData. The success and error listeners hide the footer
 * again, which allows the next page.
 */
package com.evlarel.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

class OutcomeDetailsScrollListener implements AbsListView.OnScrollListener {
  final OutcomeDetailsFragment fragment;
  /**
   * Last visible row position, updated on every onScroll call and read when scrolling stops.
   */
  private int lastVisibleIndex;

  OutcomeDetailsScrollListener(OutcomeDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // These four Log.i calls are tracing only and do not affect paging.
    Log.i("mLvContent.count",
            "lvContent:" + fragment.listView.getLastVisiblePosition() + "总个数");
    Log.i("mLvContent.count", "list:" + fragment.adapter.getCount() + "总个数");
    Log.i("scrollState:", "scrollState:" + scrollState);
    Log.i("SCROLL_STATE_IDLE:", "SCROLL_STATE_IDLE:" + SCROLL_STATE_IDLE);
    //如果拉到最底
    // While the footer shows that a page is still loading, no other page starts.
    if (scrollState == SCROLL_STATE_IDLE && lastVisibleIndex == fragment.adapter.getCount()
            && fragment.footerView.getVisibility() != View.VISIBLE) {
      fragment.footerView.setVisibility(View.VISIBLE);
      Log.i("", "onScrollStateChanged");
      fragment.pageIndex++;
      fragment.loadData();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
                       int visibleItemCount, int totalItemCount) {
    // Example: if firstVisibleItem is 8 and 4 rows are visible, this gives 11. That matches an
    // adapter count of 11, where the footer row sits at position 11.
    lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
  }
}
