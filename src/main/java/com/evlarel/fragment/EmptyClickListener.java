/*
 * A click listener whose handler takes no action, so a view given it accepts clicks without
 * changing any state.
 */
package com.evlarel.fragment;

import android.view.View;

class EmptyClickListener
  implements View.OnClickListener
{
  final ImageSelectorFragment imageSelectorFragment;

  EmptyClickListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }

  @Override
  public void onClick(View view)
  {
  }
}
