package com.evlarel.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * Pagination scroll listener for {@link MineOrderActivity}.
 * Tracks the last visible index and triggers loadOrders() when idle at the bottom.
 */
class MineOrderScrollListener implements AbsListView.OnScrollListener {
    final MineOrderActivity activity;

    MineOrderScrollListener(MineOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Updated on every scroll callback. Example: first visible 5 and 4 visible rows give 8.
     */
    private int lastVisibleIndex;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        android.util.Log.i("mLvContent.count", "lvContent:" + activity.orderListView.getLastVisiblePosition() + "总个数");
        android.util.Log.i("mLvContent.count", "list:" + activity.orderAdapter.getCount() + "总个数");
        android.util.Log.i("scrollState:", "scrollState:" + scrollState);
        android.util.Log.i("SCROLL_STATE_IDLE:", "SCROLL_STATE_IDLE:" + AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        // Equality with the adapter count, not count - 1, means the row just past the last order
        // is in view. A page loads only once scrolling stops there, and not while the footer shows
        // that one is still loading.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == activity.orderAdapter.getCount()
                && activity.footerView.getVisibility() != View.VISIBLE) {
            activity.footerView.setVisibility(View.VISIBLE);
            android.util.Log.i("", "onScrollStateChanged");
            // The page number is raised before loading. The response or error listener lowers it
            // again if that page comes back empty or fails.
            activity.pageNumber = activity.pageNumber + 1;
            activity.loadOrders();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }
}
