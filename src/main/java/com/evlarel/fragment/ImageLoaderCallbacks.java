/*
 * Queries the device's image store and feeds the results to the selector fragment. Loader id 0
 * fetches every image, and id 1 fetches images whose path contains a folder path passed in the
 * bundle; both sort newest first. Each non-empty result replaces the image adapter's photos and
 * reapplies the selected paths. Until the fragment's foldersLoaded flag is set, it also groups the
 * images by parent directory into the fragment's shared folders list, which is then handed to the
 * folder adapter.
 */
package com.evlarel.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.evlarel.model.ItemGroup;
import com.evlarel.model.TimedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ImageLoaderCallbacks
  implements LoaderManager.LoaderCallbacks<Cursor>
{
  final ImageSelectorFragment imageSelectorFragment;
  private final String[] projection;

  ImageLoaderCallbacks(ImageSelectorFragment imageSelectorFragment)
  {
	  super();
	  this.imageSelectorFragment = imageSelectorFragment;
	  // The four columns are file path, display name, date added and row id. The queries and the
	  // reads below look them up through this array.
	  this.projection = new String[4];
	    this.projection[0] = MediaStore.Files.FileColumns.DATA;
	    this.projection[1] = MediaStore.Files.FileColumns.DISPLAY_NAME;
	    this.projection[2] = MediaStore.Files.FileColumns.DATE_ADDED;
	    this.projection[3] = MediaStore.Files.FileColumns._ID;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args)
  {
      // Any id other than 0 or 1 yields null.
      if(id == 0)
          return new CursorLoader(imageSelectorFragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, projection[2] + " DESC");
      // Images whose path contains the given folder path
      if(id == 1)
          return new CursorLoader(imageSelectorFragment.getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, projection[0] + " like ?", new String[]{"%" + args.getString("path") + "%"}, projection[2] + " DESC");
      else
      	return null;
  }
  /**
   * Cursor新建完成后的回调
   * @param loader    Loader
   * @param data      数据Cursor
   */
  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
      if (data != null) {
          List<TimedName> images = new ArrayList<TimedName>();
          int count = data.getCount();
          // An empty cursor changes nothing: the adapter keeps its old photos and foldersLoaded
          // keeps its value.
          if (count > 0) {
              data.moveToFirst();
              do {
                  // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent
                  // from the cursor.
                  String path = data.getString(data.getColumnIndexOrThrow(projection[0]));
                  String name = data.getString(data.getColumnIndexOrThrow(projection[1]));
                  long dateTime = data.getLong(data.getColumnIndexOrThrow(projection[2]));
                  TimedName image = new TimedName(path, name, dateTime);
                  images.add(image);
                  // Folders are built only until foldersLoaded is set, so a later restart of
                  // loader 0 leaves the folder list as it is.
                  if (!imageSelectorFragment.foldersLoaded) {
                      File folderFile = new File(path).getParentFile();
                      ItemGroup folder = new ItemGroup();
                      folder.title = folderFile.getName();
                      folder.key = folderFile.getAbsolutePath();
                      folder.head = image;
                      // Matching relies on ItemGroup's equals. The first image seen for a folder
                      // becomes its head and starts its list, and later images are appended to the
                      // existing entry. With newest-first order, the head is the newest image in
                      // that folder.
                      if (!imageSelectorFragment.folders.contains(folder)) {
                          List<TimedName> imageList = new ArrayList<TimedName>();
                          imageList.add(image);
                          folder.items = imageList;
                          imageSelectorFragment.folders.add(folder);
                      } else {
                          // The ItemGroup built for this row serves only as a lookup key here and
                          // is then dropped.
                          ItemGroup f = imageSelectorFragment.folders.get(imageSelectorFragment.folders.indexOf(folder));
                          f.items.add(image);
                      }
                  }

              } while (data.moveToNext());
              // Replaces the grid contents with this load's images, in cursor order.
              imageSelectorFragment.imageAdapter.setPhotos(images);
              // Reapplied after setPhotos so earlier selections stay marked.
              if (imageSelectorFragment.selectedImages != null && imageSelectorFragment.selectedImages.size() > 0) {
                  imageSelectorFragment.imageAdapter.selectByPaths(imageSelectorFragment.selectedImages);
              }
              imageSelectorFragment.folderAdapter.setItems(imageSelectorFragment.folders);
              // Set only after a non-empty pass, so an empty first result leaves folder building
              // to the next load.
              imageSelectorFragment.foldersLoaded = true;
          }
      }
  }
  

  @Override
  public void onLoaderReset(Loader<Cursor> loader)
  {
  }
}
