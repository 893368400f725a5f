/*
 * Image picker grid backed by a MediaStore loader. onViewCreated reads the settings from the
 * arguments, builds both adapters and hands this fragment to the helper listener classes for
 * scrolling, taps, layout and the folder button; onActivityCreated then starts the loader through
 * those callbacks. The grid's measured size is stored after layout and later sizes the folder
 * popup. selectImage keeps selectedImages, the host callback and the adapter's checkmarks in step.
 * openCamera sets tmpFile, and onActivityResult reports it once the camera returns.
 */
package com.evlarel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import adapter.FolderAdapter;
import adapter.PhotoGridAdapter;
import app.util.ImageFileFactory;
import app.util.ToastUtil;

import com.evlarel.R;
import com.evlarel.model.ItemGroup;
import com.evlarel.model.TimedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image grid of ImageSelectActivity: the device's images from the MediaStore, newest first, with a
 * camera cell in front when show_camera is set, and a footer button that opens the folder list.
 * In single mode (select_count_mode 0) a tap picks the image at once; in multi mode (1) taps mark
 * and unmark images, up to max_select_count. Every pick is told to the host activity, which must
 * implement OnImageSelectListener.
 */
public class ImageSelectorFragment extends Fragment {

	/**
	 * Implemented by the host activity.
	 */
	public interface OnImageSelectListener {
		void onImageSingleSelected(String imagePath);

		void onImageSelected(String imagePath);

		void onImageDeselected(String imagePath);

		void onCameraImageCaptured(File f);
	}

	/**
	 * Value of select_count_mode for single mode; any other value is treated as multi mode, since
	 * only equality with 0 is tested.
	 */
	private static final int MODE_SINGLE = 0;
	// Fragments of support-v4 may only use request codes below 0x10000.
	private static final int REQUEST_CAMERA = 100;

	// views
	GridView gridView;
	TextView timeView;// 快速滚动时显示日期
	TextView folderNameView;// 底部的文件夹按钮
	private View footerView;// 文件夹列表弹在它上面
	private Button previewButton;
	ListPopupWindow folderPopup;

	// adapters and data
	PhotoGridAdapter imageAdapter;
	FolderAdapter folderAdapter;
	List<ItemGroup> folders = new ArrayList<ItemGroup>();
	boolean foldersLoaded = false;
	/**
	 * Paths of the images marked in multi mode; selectImage keeps this list, the callback and the
	 * adapter in step.
	 */
	ArrayList<String> selectedImages = new ArrayList<String>();
	/**
	 * Built in onViewCreated and used in onActivityCreated, which runs after it, to start loader
	 * 0.
	 */
	LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks;

	// settings from the arguments
	boolean showCamera;
	/**
	 * The select_count_mode argument, also handed to ImageItemClickListener.
	 */
	private int mode;
	private int maxSelectCount;

	/**
	 * The grid's size, stored by ColumnWidthLayoutListener; the folder popup is sized from it.
	 */
	int gridWidth;
	int gridHeight;

	private OnImageSelectListener callback;
	/**
	 * Set when the camera is started and read when its result comes back.
	 */
	private File tmpFile;// 相机照片写到这里

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement OnImageSelectListener; otherwise this cast throws
		// ClassCastException when the fragment is attached.
		this.callback = (OnImageSelectListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_image_selector, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The arguments must be set, because the settings are read from them with no null check.
		Bundle args = getArguments();
		// Defaults for missing arguments: up to 9 images, single mode (0), and a camera cell.
		this.maxSelectCount = args.getInt("max_select_count", 9);
		this.mode = args.getInt("select_count_mode");
		this.showCamera = args.getBoolean("show_camera", true);
		// A preselection only counts in multi mode.
		if (this.mode != MODE_SINGLE && args.getStringArrayList("default_result") != null) {
			this.selectedImages = args.getStringArrayList("default_result");
		}

		this.imageAdapter = new PhotoGridAdapter(getActivity(), this.showCamera);
		// Checkmarks are drawn only in multi mode, where taps toggle them.
		this.imageAdapter.setShowCheckmark(this.mode != MODE_SINGLE);
		this.folderAdapter = new FolderAdapter(getActivity());

		this.gridView = (GridView) view.findViewById(R.id.gvContent_fragment_image_selector);
		this.timeView = (TextView) view.findViewById(R.id.tvTimeLineArea_fragment_image_selector);
		this.footerView = view.findViewById(R.id.rlFooter_fragment_image_selector);
		this.folderNameView = (TextView) view.findViewById(R.id.category_btn);
		this.previewButton = (Button) view.findViewById(R.id.preview);

		this.timeView.setVisibility(View.GONE);
		this.folderNameView.setText(R.string.folder_all);
		this.folderNameView.setOnClickListener(new FolderPopupClickListener(this));
		this.previewButton.setOnClickListener(new EmptyClickListener(this));

		this.gridView.setAdapter(this.imageAdapter);
		this.gridView.setOnScrollListener(new ImageScrollListener(this));
		this.gridView.setOnItemClickListener(new ImageItemClickListener(this, this.mode));
		// Added before the first layout, so the listener sees the grid only once it has its real
		// size.
		this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnWidthLayoutListener(this));

		this.loaderCallbacks = new ImageLoaderCallbacks(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loader 0 is every image on the device.
		getActivity().getSupportLoaderManager().initLoader(0, null, this.loaderCallbacks);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// An open popup was sized for the old grid, so it is closed rather than left at the wrong
		// size.
		if (this.folderPopup != null && this.folderPopup.isShowing()) {
			this.folderPopup.dismiss();
		}
		// Columns and popup height are worked out again once the grid has its new size.
		this.gridView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupHeightLayoutListener(this));
	}

	/**
	 * The folder list, as wide as the grid and 5/8 of its height, opening over the footer.
	 */
	void initFolderPopup(int width, int height) {
		this.folderPopup = new ListPopupWindow(getActivity());
		this.folderPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		this.folderPopup.setAdapter(this.folderAdapter);
		this.folderPopup.setContentWidth(width);
		this.folderPopup.setWidth(width);
		// Example: a grid 800 pixels high gives a 500 pixel list; integer division drops the
		// fraction, so 801 also gives 500.
		this.folderPopup.setHeight(height * 5 / 8);
		this.folderPopup.setAnchorView(this.footerView);
		// A modal popup takes focus and closes on a touch outside it, so the grid behind it gets
		// no taps while it is open.
		this.folderPopup.setModal(true);
		this.folderPopup.setOnItemClickListener(new FolderItemClickListener(this));
	}

	/**
	 * Starts the system camera with its photo going to a new file from ImageFileFactory; without a
	 * camera app it only says so.
	 */
	void openCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// resolveActivity returns null when no installed app handles image capture, and starting
		// the intent then would throw ActivityNotFoundException.
		if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			this.tmpFile = ImageFileFactory.createImageFile(getActivity());
			// With EXTRA_OUTPUT the camera writes the full photo to tmpFile, so onActivityResult
			// needs nothing from the result intent.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.tmpFile));
			startActivityForResult(cameraIntent, REQUEST_CAMERA);
		} else {
			ToastUtil.showShort(getActivity(), getString(R.string.msg_no_camera));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled capture is not reported; only RESULT_OK for REQUEST_CAMERA passes the file
		// on.
		if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && this.tmpFile != null) {
			this.callback.onCameraImageCaptured(this.tmpFile);
		}
	}

	/**
	 * mode is select_count_mode: in single mode the image is the result at once; in multi mode a
	 * marked image is unmarked, and an unmarked one is marked unless max_select_count images
	 * already are.
	 */
	void selectImage(TimedName image, int mode) {
		// A null image is ignored, so a tap that maps to no image changes nothing.
		if (image == null) {
			return;
		}
		if (mode == MODE_SINGLE) {
			this.callback.onImageSingleSelected(image.path);
			return;
		}
		// Example in multi mode with max 9: when 9 paths are selected, tapping one of them removes
		// it, while tapping a tenth shows the limit toast and returns before the adapter is
		// touched.
		if (this.selectedImages.contains(image.path)) {
			this.selectedImages.remove(image.path);
			this.callback.onImageDeselected(image.path);
		} else {
			if (this.selectedImages.size() >= this.maxSelectCount) {
				ToastUtil.showShort(getActivity(), getString(R.string.msg_amount_limit));
				return;
			}
			this.selectedImages.add(image.path);
			this.callback.onImageSelected(image.path);
		}
		// This is reached only after an add or a remove, so the adapter's checkmark flips together
		// with selectedImages.
		this.imageAdapter.toggleSelected(image);
	}
}
