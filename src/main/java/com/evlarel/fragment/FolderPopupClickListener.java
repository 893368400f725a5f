/*
 * Toggles the folder popup, building it on the first click from the grid size stored by the layout
 * listener. When it opens, the popup's list is scrolled to the folder currently selected in the
 * folder adapter.
 */
package com.evlarel.fragment;

import android.view.View;

class FolderPopupClickListener
  implements View.OnClickListener
{
  final ImageSelectorFragment imageSelectorFragment;

  FolderPopupClickListener(ImageSelectorFragment imageSelectorFragment)
  {
    this.imageSelectorFragment = imageSelectorFragment;
  }

  @Override
  public void onClick(View view)
  {
    if (this.imageSelectorFragment.folderPopup == null)
      this.imageSelectorFragment.initFolderPopup(this.imageSelectorFragment.gridWidth, this.imageSelectorFragment.gridHeight);
    if (this.imageSelectorFragment.folderPopup.isShowing())
    {
      this.imageSelectorFragment.folderPopup.dismiss();
    }
    else
    {
      this.imageSelectorFragment.folderPopup.show();
      int selection = this.imageSelectorFragment.folderAdapter.getSelectedPosition();
      // The list is scrolled to one row before the chosen folder, and 0 is kept at 0 so the
      // selection never becomes -1. For example, a selected position of 3 gives 2.
      if (selection != 0)
        selection--;
      this.imageSelectorFragment.folderPopup.getListView().setSelection(selection);
    }
  }
}
