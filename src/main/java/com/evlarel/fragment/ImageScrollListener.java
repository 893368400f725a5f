/*
 * Ties the image grid's scrolling to image loading and to a floating date label. Picasso requests
 * tagged with the activity are paused during a fling and resumed when the grid is idle or being
 * dragged. The date view is shown only while flinging, and onScroll keeps its text set to the
 * modified date of an image near the top.
 */
package com.evlarel.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.evlarel.model.TimedName;

import app.util.DateUtil;

import com.squareup.picasso.Picasso;

class ImageScrollListener
  implements AbsListView.OnScrollListener
{
  final ImageSelectorFragment imageSelectorFragment;

  ImageScrollListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    Picasso picasso = Picasso.with(this.imageSelectorFragment.getActivity());
    if ((scrollState == SCROLL_STATE_IDLE) || (scrollState == SCROLL_STATE_TOUCH_SCROLL))
      picasso.resumeTag(this.imageSelectorFragment.getActivity());
    else
      picasso.pauseTag(this.imageSelectorFragment.getActivity());
    // A touch scroll leaves the label's visibility as it was.
    if (scrollState == SCROLL_STATE_IDLE)
      this.imageSelectorFragment.timeView.setVisibility(View.GONE);
    else if (scrollState == SCROLL_STATE_FLING)
      this.imageSelectorFragment.timeView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    if (this.imageSelectorFragment.timeView.getVisibility() == View.VISIBLE)
    {
      // Reads the item after the first visible one, pulled back to the last item when that would
      // pass the end. For example, with 10 items and first visible 9, index 10 becomes 9.
      int index = firstVisibleItem + 1;
      if (index == view.getAdapter().getCount())
        index = view.getAdapter().getCount() - 1;
      TimedName image = (TimedName)view.getAdapter().getItem(index);
      if (image != null)
        this.imageSelectorFragment.timeView.setText(DateUtil.getFileModifiedDate(image.path));
    }
  }
}
