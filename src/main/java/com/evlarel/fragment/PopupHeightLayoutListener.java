/*
 * Sizes the grid cells and the folder popup once, after the grid is laid out. It repeats
 * ColumnWidthLayoutListener's column computation without storing the grid size and logs the
 * inputs. If the popup already exists, it sets the popup's height to five-eighths of the grid
 * height, then unregisters itself.
 */
package com.evlarel.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.evlarel.R;

class PopupHeightLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final ImageSelectorFragment imageSelectorFragment;

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onGlobalLayout()
  {
    int height = this.imageSelectorFragment.gridView.getHeight();
    int desiredSize = this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
    Log.d("MultiImageSelector", "Desire Size = " + desiredSize);
    int columns = this.imageSelectorFragment.gridView.getWidth() / desiredSize;
    Log.d("MultiImageSelector", "Grid Size = " + this.imageSelectorFragment.gridView.getWidth());
    Log.d("MultiImageSelector", "num count = " + columns);
    int spacing = this.imageSelectorFragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
    int imageSize = (this.imageSelectorFragment.gridView.getWidth() - spacing * (columns - 1)) / columns;
    this.imageSelectorFragment.imageAdapter.setImageSize(imageSize);
    // Skipped when the popup has not been built yet; the popup then keeps the height it is built
    // with.
    if (this.imageSelectorFragment.folderPopup != null)
      this.imageSelectorFragment.folderPopup.setHeight(height * 5 / 8);
    // Removing the listener after the first pass stops later layouts from repeating this. Below
    // API 16 the older removal method is used, because the newer one does not exist there.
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
