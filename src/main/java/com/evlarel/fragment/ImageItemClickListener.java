package com.evlarel.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evlarel.model.TimedName;

/**
 * Routes grid taps: either opens the camera or selects the tapped image.
 */
class ImageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ImageSelectorFragment imageSelectorFragment;
  private final int mode;

  ImageItemClickListener(ImageSelectorFragment imageSelectorFragment, int mode)
  {
    this.imageSelectorFragment = imageSelectorFragment;
    this.mode = mode;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // When the camera cell is shown it takes position 0. The item lookup still uses the raw tapped
    // position.
    if (this.imageSelectorFragment.imageAdapter.isShowCamera())
    {
      // The first cell opens the camera when it is shown
      if (position == 0)
        this.imageSelectorFragment.openCamera();
      else
      {
        TimedName image = (TimedName)parent.getAdapter().getItem(position);
        // The select mode passed on is the one given at construction.
        this.imageSelectorFragment.selectImage(image, this.mode);
      }
    }
    else
    {
      TimedName image = (TimedName)parent.getAdapter().getItem(position);
      this.imageSelectorFragment.selectImage(image, this.mode);
    }
  }
}
