package com.evlarel.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

/**
 * Loads the next page when scrolling stops with the last position equal to the adapter count.
 */
class WithdrawRecordingScrollListener implements AbsListView.OnScrollListener {
    private int lastVisibleItem;

    final WithdrawRecordingActivity activity;

    WithdrawRecordingScrollListener(WithdrawRecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.i("mLvContent.count", "lvContent:" + activity.listView.getLastVisiblePosition() + "总个数");
        Log.i("mLvContent.count", "list:" + activity.adapter.getCount() + "总个数");
        Log.i("scrollState:", "scrollState:" + scrollState);
        Log.i("SCROLL_STATE_IDLE:", "SCROLL_STATE_IDLE:" + SCROLL_STATE_IDLE);
        //判断滚动到底部
        // While the footer shows that a page is still loading, no other page starts.
        if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem == activity.adapter.getCount()
                && activity.footerView.getVisibility() != View.VISIBLE) {
            activity.footerView.setVisibility(View.VISIBLE);
            Log.i("", "onScrollStateChanged");
            // The page is raised before loading. The response listener lowers it again on code
            // 250, the error listener when the request fails.
            activity.pageNumber++;
            activity.loadRecords();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 10 and 6 visible give 15.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }
}
