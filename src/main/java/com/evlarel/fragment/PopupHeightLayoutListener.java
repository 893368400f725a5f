package com.evlarel.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.evlarel.R;

/**
 * Uses the same column sizing as the column-width listener and also sets the folder popup height.
 * Runs only once.
 */
class PopupHeightLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final ImageSelectorFragment imageSelectorFragment;

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onGlobalLayout()
  {
    int i = this.imageSelectorFragment.gridView.getHeight();
    int j = this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
    Log.d("MultiImageSelector", "Desire Size = " + j);
    int k = this.imageSelectorFragment.gridView.getWidth() / j;
    Log.d("MultiImageSelector", "Grid Size = " + this.imageSelectorFragment.gridView.getWidth());
    Log.d("MultiImageSelector", "num count = " + k);
    int m = this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
    int n = (this.imageSelectorFragment.gridView.getWidth() - m * (k - 1)) / k;
    this.imageSelectorFragment.imageAdapter.setImageSize(n);
    if (this.imageSelectorFragment.folderPopup != null)
      this.imageSelectorFragment.folderPopup.setHeight(i * 5 / 8);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      this.imageSelectorFragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    else
      this.imageSelectorFragment.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }

  PopupHeightLayoutListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }
}
