/*
 * Profile screen showing the current user's stored details: avatar, name, phone, organisation,
 * sex, birthday, address, email and motto. onCreate only binds views, sets the title bar and wires
 * back and edit. The fields are filled in onResume from ServerApplication's user info, so values
 * changed while another screen was in front appear on return.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;

import app.config.ApiUrls;

public class MineMessageActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private TextView editButton;
    private CircleImageView headImageView;
    private TextView nickNameView;
    private TextView phoneView;
    private TextView orgNameView;
    private TextView sexView;
    private TextView birthdayView;
    private TextView addressView;
    private TextView emailView;
    private TextView mottoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minemessage);

        initViews();
        initData();
        bindListeners();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ivBack_base_title);
        titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        // The title bar's right text view serves here as the edit button.
        editButton = (TextView) findViewById(R.id.tvRight_base_title);
        headImageView = (CircleImageView) findViewById(R.id.civHeadImg_activity_minemessage);
        nickNameView = (TextView) findViewById(R.id.tvNickName_activity_minemessage);
        phoneView = (TextView) findViewById(R.id.tvUserPhone_activity_minemessage);
        orgNameView = (TextView) findViewById(R.id.tvOrgName_activity_minemessage);
        sexView = (TextView) findViewById(R.id.tvSex_activity_minemessage);
        birthdayView = (TextView) findViewById(R.id.tvBirthday_activity_minemessage);
        addressView = (TextView) findViewById(R.id.tvAddress_activity_minemessage);
        emailView = (TextView) findViewById(R.id.tvEmailNum_activity_minemessage);
        mottoView = (TextView) findViewById(R.id.tvMotto_activity_minemessage);
    }

    /**
     * Only the title bar texts are set here; the user's fields are filled in loadUserInfo on each
     * resume.
     */
    private void initData() {
        titleView.setText("我的资料");
        editButton.setText("编辑");

    }

    private void bindListeners() {
        backButton.setOnClickListener(new MineMessageBackListener(this));
        editButton.setOnClickListener(new MineMessageUpdateClickListener(this));
    }

    private void loadUserInfo() {
        UserInfo userInfo = ServerApplication.getInstance().getUserInfo();
        // The avatar URL is uploadUrl plus the face path, loaded into the round image view with
        // the shared loader and options.
        ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + userInfo.face,
                headImageView, ServerApplication.imageOptions);
        nickNameView.setText(userInfo.nickname);
        phoneView.setText(userInfo.phone);
        orgNameView.setText(userInfo.orgname);
        sexView.setText(userInfo.sex);
        birthdayView.setText(userInfo.birthday);
        addressView.setText(userInfo.address);
        emailView.setText(userInfo.email);
        mottoView.setText(userInfo.motto);
    }

    @Override
    protected void onResume() {
        // onResume runs after onCreate too, so this covers the first display as well as each
        // return to the screen.
        super.onResume();
        loadUserInfo();
    }
}
