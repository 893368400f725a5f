/*
 * Settings screen with a back action and a password-change button. onCreate binds the views, sets
 * the title and hides the header's right text, then attaches listeners built around this activity
 * for each action.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;

public class SystemSettingActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleView;
	private TextView rightView;
	private Button rePwdButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_systemsetting);
		initViews();
		initTitle();
		initListeners();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		rightView = (TextView) findViewById(R.id.tvRight_base_title);
		rePwdButton = (Button) findViewById(R.id.btnRePwd_activity_systemsetting);
	}

	private void initTitle() {
		titleView.setText("系统设置");
		// INVISIBLE keeps the right text's space in the header, so the title does not shift as it
		// would with GONE.
		rightView.setVisibility(View.INVISIBLE);
	}

	private void initListeners() {
		backButton.setOnClickListener(new SystemSettingBackListener(SystemSettingActivity.this));
		rePwdButton.setOnClickListener(new SystemSettingPasswordClickListener(SystemSettingActivity.this));
	}
}
