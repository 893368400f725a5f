/*
 * Handles a tap in the folder list. It marks the row as selected in the folder adapter at once,
 * then after 100 ms runs FolderSelectRunnable, which closes the popup and switches the grid to
 * that folder.
 */
package com.evlarel.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ImageSelectorFragment imageSelectorFragment;

  FolderItemClickListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.imageSelectorFragment.folderAdapter.setSelectedPosition(position);
    // A Handler created with no arguments posts to the looper of the calling thread, which here is
    // the thread delivering the item click.
    new Handler().postDelayed(new FolderSelectRunnable(this, position, parent), 100L);
  }
}
