/*
 * Common setup that every activity extending it gets in onCreate. This includes a hidden title
 * bar, a hidden soft keyboard with resize mode, locked portrait orientation, and registration in
 * ActivityStack. It also opens the "EvlaRel" private preferences with one shared editor and keeps
 * a typed reference to the application.
 */
package com.evlarel.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.evlarel.ActivityStack;
import com.evlarel.R;
import com.evlarel.ServerApplication;

public class BaseActivity extends FragmentActivity {

	protected SharedPreferences preferences; // 运行时设置存储对象
	protected SharedPreferences.Editor editor; // 运行时设置编辑对象
	protected ServerApplication app;
	protected ProgressDialog progressDialog;

	/**
	 * The editor is created here without being committed, which is what the lint suppression
	 * covers.
	 */
	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before any content view is set, and subclasses call
		// setContentView only after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置为竖屏
		// Pushed on create and removed in onDestroy, so ActivityStack holds only activities that
		// have not been destroyed.
		ActivityStack.getInstance().push(this);
		preferences = getSharedPreferences("EvlaRel", MODE_PRIVATE);
		editor = preferences.edit();
		app = (ServerApplication) getApplication();
	}

	/**
	 * Each call creates a new dialog and replaces the progressDialog reference. The custom layout
	 * is set after show, replacing the dialog's default content.
	 */
	public void showProgress() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
		progressDialog.setContentView(R.layout.progress_layout);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().getActivities().remove(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
