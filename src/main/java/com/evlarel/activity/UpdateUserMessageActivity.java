/*
 * Lets the user edit the profile held in the application's shared UserInfo. onCreate inflates the
 * layout, binds the views, fills them from UserInfo and wires click handlers, each given this
 * activity. The sex and birthday pickers share the single popup field, so whichever one is showing
 * is the one the next call dismisses. Picking an avatar returns through onActivityResult, which
 * downsamples the image for display and records its path. submitUserInfo then sends every text
 * field, plus that file when one was picked, as a multipart POST on a request queue owned by this
 * screen, while updateSignature posts to another endpoint on the application-wide queue.
 */
package com.evlarel.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.MultipartHttpStack;
import app.net.JsonObjectPostRequest;
import adapter.NumericWheelAdapter;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.UserInfo;
import com.evlarel.view.wheelview.WheelView;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateUserMessageActivity extends BaseActivity {
    static final String logTag = UpdateUserMessageActivity.class.getSimpleName();
    /********************** declare constant code *************************/
    static int minYear = 1970;
    private static int maxYear = 2100;
    /******************* declare activity ui code *************************/
    // Title
    private ImageView backIcon;
    private TextView titleView;
    private TextView rightView;

    // Content
    private CircleImageView avatarView;
    private TextView nicknameView;
    private TextView orgNameView;
    TextView sexView;
    TextView birthdayView;
    private TextView addressView;
    private TextView emailView;
    private TextView mottoView;
    PopupWindow popup;
    /***************** declare activity control code *********************/
    private com.android.volley.RequestQueue requestQueue;

    /**************************** declare other code *********************/
    private String photoPath = "";
    /**
     * Set only after a chosen image decodes. submitUserInfo attaches photoPath as the face file
     * only while this is true, so an untouched avatar sends no file.
     */
    private boolean photoChanged = false;


    /***************************************************
     * onCreate method
     ***************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_updateusermessage);

        // initViews must run first, because setupTitle and setListeners both read the view fields
        // it assigns and would hit null otherwise.
        initViews();
        setupTitle();
        setListeners();

        // A queue of this screen's own, built on MultipartHttpStack, so the file upload in
        // submitUserInfo goes through that stack rather than the application-wide queue that
        // updateSignature uses.
        this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this, new MultipartHttpStack());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this screen's own dispatcher threads, which would otherwise outlive it.
        this.requestQueue.stop();
    }

    /***************************************************
     * ui init method
     ***************************************************/
    private void initViews() {
        this.backIcon = (ImageView) findViewById(R.id.ivBack_base_title);
        this.titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        this.rightView = (TextView) findViewById(R.id.tvRight_base_title);
        this.avatarView = (CircleImageView) findViewById(R.id.civHeadImg_activity_updateusermessage);
        this.nicknameView = (TextView) findViewById(R.id.etNickName_activity_updateusermessage);
        this.orgNameView = (TextView) findViewById(R.id.etOrgName_activity_updateusermessage);
        this.sexView = (TextView) findViewById(R.id.tvSex_activity_updateusermessage);
        this.birthdayView = (TextView) findViewById(R.id.tvBirthday_activity_updateusermessage);
        this.addressView = (TextView) findViewById(R.id.etAddress_activity_updateusermessage);
        this.emailView = (TextView) findViewById(R.id.etEmailNum_activity_updateusermessage);
        this.mottoView = (TextView) findViewById(R.id.etMotto_activity_updateusermessage);

    }

    private void setupTitle() {
        this.titleView.setText("修改个人信息");
        this.rightView.setText("确定");

        // Filling happens here, after the title text, so the form shows the stored profile before
        // any listener is attached.
        fillUserInfo();
    }

    private void setListeners() {
        this.backIcon.setOnClickListener(new UpdateUserBackListener(this));
        this.rightView.setOnClickListener(new UpdateUserMessageSubmitListener(this));
        this.avatarView.setOnClickListener(new OpenImageSelectListener(this));
        this.sexView.setOnClickListener(new ShowSexPopupClickListener(this));
        this.birthdayView.setOnClickListener(new ShowBirthdayPopupClickListener(this));
    }

    /***************************************************
     * method
     ***************************************************/
    private void fillUserInfo() {
        UserInfo userInfo = ServerApplication.getInstance().getUserInfo();

        // The avatar URL is the upload base URL with the stored face path appended; the other
        // fields are copied in as plain text.
        ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + userInfo.face, this.avatarView, ServerApplication.imageOptions);
        this.nicknameView.setText(userInfo.nickname);
        this.orgNameView.setText(userInfo.orgname);
        this.sexView.setText(userInfo.sex);
        this.birthdayView.setText(userInfo.birthday);
        this.addressView.setText(userInfo.address);
        this.emailView.setText(userInfo.email);
        this.mottoView.setText(userInfo.motto);
    }

    /**
     * Toggles: a call while a popup is showing dismisses it and clears popup. The option
     * listeners are always attached to the freshly inflated menu, which is on screen only when a
     * new popup was created.
     */
    void showSexPopup(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(UpdateUserMessageActivity.LAYOUT_INFLATER_SERVICE);
        View menuView = layoutInflater.inflate(R.layout.sex_item_layout, null);

        TextView maleView = (TextView) menuView.findViewById(R.id.tvMail_sex_item_layout);
        TextView femaleView = (TextView) menuView.findViewById(R.id.tvFemail_sex_item_layout);

        // This check also covers a birthday popup, because both pickers share the field; an open
        // birthday picker is closed by this call and no sex menu opens in that case.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the whole window to half opacity behind the popup; nothing in this method
            // restores it.
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);

            popup = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.update();
            popup.setBackgroundDrawable(new BitmapDrawable());//这个是为了点击“返回Back”也能使其消失
            popup.setAnimationStyle(R.style.Popwindow);
            popup.showAtLocation(v, Gravity.CENTER, 0, 0);

            // Registered after showing, and it runs on every dismissal path, including the outside
            // tap enabled above.
            popup.setOnDismissListener(new UpdateUserMessageSexPopupDismissListener(this));
        }

        maleView.setOnClickListener(new SelectMaleClickListener(this));
        femaleView.setOnClickListener(new SelectFemaleClickListener(this));
    }

    /**
     * Builds a year/month/day picker preset to today's date and shows it from the bottom of the
     * screen, hiding the hour and minute wheels of the shared layout. Like showSexPopup it toggles
     * the shared popup field, and the wheels are configured even on the dismissing call, on a view
     * that is then never shown.
     */
    final void showBirthdayPopup(View v) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is why the month wheel index uses it
        // directly while the month-length lookups below use month + 1.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // Month numbers as strings, compared against month + 1: longMonths are the 31-day months,
        // shortMonths the 30-day ones, and anything else is February.
        String[] longMonthNumbers = {"1", "3", "5", "7", "8", "10", "12"};
        String[] shortMonthNumbers = {"4", "6", "9", "11"};
        List<String> longMonths = Arrays.asList(longMonthNumbers);
        List<String> shortMonths = Arrays.asList(shortMonthNumbers);

        LayoutInflater layoutInflater = (LayoutInflater) UpdateUserMessageActivity.this.getSystemService(UpdateUserMessageActivity.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.birthday_time_layout, null);

        TextView titleView = (TextView) contentView.findViewById(R.id.tvTitle_publish_time_layout);
        TextView sureView = (TextView) contentView.findViewById(R.id.tvSure_publish_time_layout);
        final WheelView yearWV = (WheelView) contentView.findViewById(R.id.wvYear_publish_time_layout);
        final WheelView monthWV = (WheelView) contentView.findViewById(R.id.wvMonth_publish_time_layout);
        final WheelView dayWV = (WheelView) contentView.findViewById(R.id.wvDay_publish_time_layout);
        WheelView hourWV = (WheelView) contentView.findViewById(R.id.wvHour_publish_time_layout);
        WheelView minuteWV = (WheelView) contentView.findViewById(R.id.wvMins_publish_time_layout);

        hourWV.setVisibility(View.GONE);
        minuteWV.setVisibility(View.GONE);
        titleView.setText("请选择生日");

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            popup = null;
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);

            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.update();
            popup.setBackgroundDrawable(new BitmapDrawable());//这个是为了点击"返回Back"也能使其消失,并且并不会影响你的背景
            popup.setAnimationStyle(R.style.Popwindow);
            popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);

            popup.setOnDismissListener(new UpdateUserMessageBirthdayPopupDismissListener(this));
        }

        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this, minYear, maxYear);
        yearAdapter.setLabel("年");
        yearWV.setViewAdapter(yearAdapter);
        yearWV.setCyclic(true);
        // The item index is the offset from minYear; for 2024 that is 2024 - 1970 = 54.
        yearWV.setCurrentItem(year - minYear);
        // Months run from 1 to 12 and are shown with two digits, so item index month maps to month
        // number month + 1.
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        monthAdapter.setLabel("月");
        monthWV.setViewAdapter(monthAdapter);
        monthWV.setCyclic(true);
        monthWV.setCurrentItem(month);

        dayWV.setCyclic(true);

        // The day wheel's range is chosen from today's month. For example, April (month 3, looked
        // up as "4") gives 30 days, while February falls through to the leap-year test below.
        if (longMonths.contains(String.valueOf(month + 1))) {
            NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, 31, "%02d");
            dayAdapter.setLabel("日");
            dayWV.setViewAdapter(dayAdapter);
        } else if (shortMonths.contains(String.valueOf(month + 1))) {
            NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, 30, "%02d");
            dayAdapter.setLabel("日");
            dayWV.setViewAdapter(dayAdapter);
        } else {
            // This is the Gregorian leap rule: 2024 and 2000 give 29 days, while 1900 and 2023
            // give 28.
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, 29, "%02d");
                dayAdapter.setLabel("日");
                dayWV.setViewAdapter(dayAdapter);
            } else {
                NumericWheelAdapter dayAdapter = new NumericWheelAdapter(this, 1, 28, "%02d");
                dayAdapter.setLabel("日");
                dayWV.setViewAdapter(dayAdapter);
            }
        }
        // Days start at 1, so the index is day - 1; the 15th is item 14.
        dayWV.setCurrentItem(day - 1);

        // Changes to the year wheel go to a listener built with the month and day wheels and both
        // month lists. Changes to the month wheel go to one built with the year and day wheels.
        // Neither listener is attached to the day wheel itself.
        UpdateUserBirthdayChangedListener updateUserBirthdayChangedListener = new UpdateUserBirthdayChangedListener(this, longMonths, monthWV, dayWV, shortMonths);
        DayAdjustListener dayAdjustListener = new DayAdjustListener(this, longMonths, dayWV, shortMonths, yearWV);

        yearWV.addChangingListener(updateUserBirthdayChangedListener);
        monthWV.addChangingListener(dayAdjustListener);

        yearWV.setVisibleItems(5);
        monthWV.setVisibleItems(5);
        dayWV.setVisibleItems(5);
        hourWV.setVisibleItems(5);
        minuteWV.setVisibleItems(5);

        // The confirm button reads the three wheels through a listener that holds them; this
        // method itself writes nothing to birthdayView.
        sureView.setOnClickListener(new DateConfirmListener(this, yearWV, monthWV, dayWV));
    }

    /**
     * Builds the multipart profile update. Every text field is trimmed, the face file goes in only
     * when photoChanged is set, and the token and AppConfig.accessToken are sent as fields. The
     * response and error listeners receive this activity.
     */
    final void submitUserInfo() {
        Map<String, File> paramsFile = new HashMap<>();
        if (this.photoChanged) {
            paramsFile.put("face", new File(this.photoPath));
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_distribution_id", ServerApplication.getInstance().getToken());
        params.put("nickname", this.nicknameView.getText().toString().trim());
        params.put("orgname", this.orgNameView.getText().toString().trim());
        params.put("sex", this.sexView.getText().toString().trim());
        params.put("birthday", this.birthdayView.getText().toString().trim());
        params.put("address", this.addressView.getText().toString().trim());
        params.put("email", this.emailView.getText().toString().trim());
        params.put("motto", this.mottoView.getText().toString().trim());
        params.put("signature", AppConfig.accessToken);

        Log.i("adsfasdfasdfasdfasdfasd", params.toString());
        Log.i("adsfasdfa21123213321", paramsFile.toString());

        MultipartUploadRequest multipartRequest = new MultipartUploadRequest(this, com.android.volley.Request.Method.POST, ApiUrls.distributionUpdateUrl, new UpdateUserMessageResponseListener(this), new UpdateUserMessageErrorListener(this), paramsFile, params);

        this.requestQueue.add(multipartRequest);
    }


    /**
     * Posts only the token and the signature to the info endpoint on the application-wide queue;
     * the listeners given this activity handle the reply.
     */
    final void updateSignature() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("user_distribution_id", ServerApplication.getInstance().getToken());
        params.put("signature", AppConfig.accessToken);

        JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(ApiUrls.distributionInfoUrl, new UserInfoResponseListener(this), new UserInfoErrorListener(this), params);

        ServerApplication.requestQueue.add(jsonObjectPostRequest);
    }

    /***************************************************
     * other method
     ***************************************************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result of the image selector
        if (resultCode == RESULT_OK && requestCode == 6408) {
            if (data.getExtras() != null) {
                List<String> photos = data.getStringArrayListExtra("select_result");
                // Each path overwrites photoPath and the avatar in turn, so with several
                // selections the last path ends up in photoPath.
                for (String photo : photos) {
                    Log.i("asdfasdfadsfadsfasdf", photo);
                    try {
                        this.photoPath = photo;
                        this.avatarView.setImageBitmap(decodeSampledBitmap(photo));
                        this.photoChanged = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Decodes in two passes: first only the bounds, then the pixels at a power-of-two sample size
     * that brings both sides to at most 1000. A fresh stream is opened for the second pass because
     * the first one has already been read and closed.
     */
    public Bitmap decodeSampledBitmap(String imagePath) throws IOException {
        BufferedInputStream buf = new BufferedInputStream(new FileInputStream(new File(imagePath)));
        final BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(buf, null, onlyBoundsOptions);
        buf.close();

        int w = onlyBoundsOptions.outWidth;
        int h = onlyBoundsOptions.outHeight;

        int j = 0;

        // 根据图片大小计算出缩放比例，使宽高都不超过1000
        while ((w >> j) > 1000 || (h >> j) > 1000) {
            j++;
        }

        buf = new BufferedInputStream(new FileInputStream(new File(imagePath)));

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 2 to the power j equals the shift tested in the loop, so the decoded size matches what
        // the loop checked.
        options.inSampleSize = (int) Math.pow(2.0D, j);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        final Bitmap bitmap = BitmapFactory.decodeStream(buf, null, options);
        buf.close();

        return bitmap;
    }
}
