/*
 * Applies a folder choice after the delay set by FolderItemClickListener, reaching the fragment
 * through that listener. It closes the popup first. It then either reloads every image through
 * loader 0, or shows only the chosen folder's images taken from the popup list's adapter. Finally
 * it updates the folder title and the camera cell and scrolls the grid back to the top.
 */
package com.evlarel.fragment;

import android.widget.AdapterView;

import com.evlarel.R;
import com.evlarel.model.ItemGroup;

class FolderSelectRunnable
implements Runnable
{
final FolderItemClickListener folderClickListener;
private final int position;
private final AdapterView listView;

FolderSelectRunnable(FolderItemClickListener folderClickListener, int position, AdapterView listView)
{
 this.folderClickListener = folderClickListener;
 this.position = position;
 this.listView = listView;
}

@Override
public void run()
{
 this.folderClickListener.imageSelectorFragment.folderPopup.dismiss();
  // Position 0 is the entry for all images
  if (this.position == 0)
 {
   // Restarting loader 0 queries all images again. When the results arrive, the loader callbacks
   // replace the grid's photos and reapply the selected paths.
   this.folderClickListener.imageSelectorFragment.getActivity().getSupportLoaderManager().restartLoader(0, null, this.folderClickListener.imageSelectorFragment.loaderCallbacks);
   this.folderClickListener.imageSelectorFragment.folderNameView.setText(R.string.folder_all);
   // The camera cell comes back only if the fragment was configured to show it.
   if (this.folderClickListener.imageSelectorFragment.showCamera)
     this.folderClickListener.imageSelectorFragment.imageAdapter.setShowCamera(true);
   else
     this.folderClickListener.imageSelectorFragment.imageAdapter.setShowCamera(false);
 }
 else
 {
   // The folder's images come from the item held by the popup list's adapter, so no query runs in
   // this case.
   ItemGroup folder = (ItemGroup)this.listView.getAdapter().getItem(this.position);
   if (folder != null)
   {
     this.folderClickListener.imageSelectorFragment.imageAdapter.setPhotos(folder.items);
     this.folderClickListener.imageSelectorFragment.folderNameView.setText(folder.title);
     // Reapplying the selected paths to the new photo list keeps choices made in other folders
     // marked.
     if ((this.folderClickListener.imageSelectorFragment.selectedImages != null) && (this.folderClickListener.imageSelectorFragment.selectedImages.size() > 0))
       this.folderClickListener.imageSelectorFragment.imageAdapter.selectByPaths(this.folderClickListener.imageSelectorFragment.selectedImages);
   }
   // The camera cell is hidden for any specific folder, including when no folder item was found.
   this.folderClickListener.imageSelectorFragment.imageAdapter.setShowCamera(false);
 }
 this.folderClickListener.imageSelectorFragment.gridView.smoothScrollToPosition(0);
}

}
