/*
 * Measures the image grid once, after its first layout, and sizes its cells to fill the width. It
 * stores the grid's width and height on the fragment, where the folder popup button later reads
 * them to build the popup. It then derives a column count and a cell size from dimension
 * resources, passes the size to the image adapter, and unregisters itself.
 */
package com.evlarel.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.evlarel.R;

class ColumnWidthLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final ImageSelectorFragment imageSelectorFragment;

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onGlobalLayout()
  {
    int width = this.imageSelectorFragment.gridView.getWidth();
    int height = this.imageSelectorFragment.gridView.getHeight();
    this.imageSelectorFragment.gridWidth = width;
    this.imageSelectorFragment.gridHeight = height;
    int columns = width / this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
    int spacing = this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
    // Spacing sits only between columns, so columns - 1 gaps are subtracted. For example, with
    // width 1080, image_size 300 and space_size 6, columns is 3 and each cell is (1080 - 12) / 3 =
    // 356.
    int imageSize = (width - spacing * (columns - 1)) / columns;
    this.imageSelectorFragment.imageAdapter.setImageSize(imageSize);
    // Removing the listener after the first pass keeps later layouts from resizing again. Below
    // API 16 the older removal method is used, because the newer one does not exist there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      this.imageSelectorFragment.gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    else
      this.imageSelectorFragment.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }

  ColumnWidthLayoutListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }
}
