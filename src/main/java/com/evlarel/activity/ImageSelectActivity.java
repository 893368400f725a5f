/*
 * Hosts an image-picker fragment and keeps the chosen image paths in selectedList, which goes back
 * to the caller as the activity result. onCreate reads the limit, mode, camera flag and any
 * preselected list from the launching Intent, passes them to the fragment in a Bundle, and sets
 * the commit button's label and enabled state. The OnImageSelectListener callbacks then change
 * selectedList and the label. A single pick or a camera capture finishes at once with RESULT_OK
 * and the list under SELECT_RESULT_KEY.
 */
package com.evlarel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.evlarel.R;
import com.evlarel.fragment.ImageSelectorFragment;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectActivity extends BaseActivity
        implements ImageSelectorFragment.OnImageSelectListener {

    public static final String MAX_SELECT_COUNT_KEY = "max_select_count";
    public static final String SELECT_COUNT_MODE_KEY = "select_count_mode";
    public static final String SHOW_CAMERA_KEY = "show_camera";
    public static final String SELECT_RESULT_KEY = "select_result";
    public static final String DEFAULT_LIST_KEY = "default_list";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private int maxSelectCount;
    private Button commitButton;
    ArrayList<String> selectedList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);

        Intent intent = getIntent();
        // Defaults when the caller sets nothing: at most 9 images, multi mode, camera shown.
        maxSelectCount = intent.getIntExtra(MAX_SELECT_COUNT_KEY, 9);
        int selectMode = intent.getIntExtra(SELECT_COUNT_MODE_KEY, MODE_MULTI);
        boolean showCamera = intent.getBooleanExtra(SHOW_CAMERA_KEY, true);
        // A preselected list is taken only in multi mode, so in single mode selectedList stays the
        // empty list made at field init.
        if (selectMode == MODE_MULTI && intent.hasExtra(DEFAULT_LIST_KEY)) {
            selectedList = intent.getStringArrayListExtra(DEFAULT_LIST_KEY);
        }

        Bundle bundle = new Bundle();
        bundle.putInt(MAX_SELECT_COUNT_KEY, maxSelectCount);
        bundle.putInt(SELECT_COUNT_MODE_KEY, selectMode);
        bundle.putBoolean(SHOW_CAMERA_KEY, showCamera);
        // The fragment reads the list under "default_result", not DEFAULT_LIST_KEY, and gets the
        // same list instance this activity edits.
        bundle.putStringArrayList("default_result", selectedList);
        getSupportFragmentManager().beginTransaction().add(R.id.flImageGrid_activity_image_select,
                Fragment.instantiate(this, ImageSelectorFragment.class.getName(), bundle))
                .commit();
        findViewById(R.id.ivBack_img_select_title)
                .setOnClickListener(new ImageSelectCancelClickListener(this));
        commitButton = (Button) findViewById(R.id.btnCommit_img_select_title);
        // selectedList may now be the list from the Intent, hence the null check. With 2 of 9
        // preselected the label reads 完成(2/9) and the button is enabled; with none it reads 完成 and
        // stays disabled.
        if (selectedList != null && selectedList.size() > 0) {
            commitButton.setText("完成(" + selectedList.size() + "/" + maxSelectCount + ")");
            commitButton.setEnabled(true);
        } else {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
        commitButton.setOnClickListener(new ImageSelectConfirmClickListener(this));
    }

    @Override
    public void onImageSingleSelected(String imagePath) {
        Intent data = new Intent();
        // The path is appended, so the result holds whatever selectedList held before plus this
        // path.
        selectedList.add(imagePath);
        data.putStringArrayListExtra(SELECT_RESULT_KEY, selectedList);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onImageSelected(String imagePath) {
        // A path already in the list is not added twice. The label is count over maximum, e.g. 3
        // picks of 9 gives 完成(3/9).
        if (!selectedList.contains(imagePath)) {
            selectedList.add(imagePath);
        }
        if (selectedList.size() > 0) {
            commitButton.setText("完成(" + selectedList.size() + "/" + maxSelectCount + ")");
            if (!commitButton.isEnabled()) {
                commitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onImageDeselected(String imagePath) {
        // The label is refreshed whether or not the path was in the list. When the last path is
        // removed, the label falls back to plain 完成 and the button is disabled again.
        if (selectedList.contains(imagePath)) {
            selectedList.remove(imagePath);
            commitButton.setText("完成(" + selectedList.size() + "/" + maxSelectCount + ")");
        } else {
            commitButton.setText("完成(" + selectedList.size() + "/" + maxSelectCount + ")");
        }
        if (selectedList.size() == 0) {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
    }

    @Override
    public void onCameraImageCaptured(File file) {
        // A null file is ignored and the activity stays open.
        if (file != null) {
            Intent data = new Intent();
            selectedList.add(file.getAbsolutePath());
            data.putStringArrayListExtra(SELECT_RESULT_KEY, selectedList);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
