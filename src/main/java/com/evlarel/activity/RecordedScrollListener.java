package com.evlarel.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * Pagination scroll listener for {@link RecordedActivity}.
 * Increments page and triggers loadIncome() when idle at the bottom.
 */
class RecordedScrollListener implements AbsListView.OnScrollListener {
    final RecordedActivity activity;

    RecordedScrollListener(RecordedActivity activity) {
        this.activity = activity;
    }

    /**
     * Updated on every scroll callback. Example: first visible 10 and 3 visible rows give 12.
     */
    private int lastVisibleIndex;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        android.util.Log.i("mLvContent.count", "lvContent:" + activity.listView.getLastVisiblePosition() + "总个数");
        android.util.Log.i("mLvContent.count", "list:" + activity.incomeAdapter.getCount() + "总个数");
        android.util.Log.i("scrollState:", "scrollState:" + scrollState);
        android.util.Log.i("SCROLL_STATE_IDLE:", "SCROLL_STATE_IDLE:" + AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        // Equality with the adapter count, not count - 1, means the row past the last record is in
        // view. A load starts only once scrolling stops there, and not while the footer shows that
        // one is still loading.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == activity.incomeAdapter.getCount()
                && activity.footerView.getVisibility() != View.VISIBLE) {
            activity.footerView.setVisibility(View.VISIBLE);
            android.util.Log.i("", "onScrollStateChanged");
            // The page is raised before loading. The response or error listener lowers it again
            // when that page is empty or fails.
            activity.page = activity.page + 1;
            activity.loadIncome();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
    }
}
