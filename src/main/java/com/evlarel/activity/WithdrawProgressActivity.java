/*
 * Draws a three-step withdrawal progress track from the WithdrawDetailsInfo passed in the
 * launching intent. onCreate binds the views, then updateProgress sets the title and marks steps
 * using the same status and is_verify codes as the details screen, and finally the back handler is
 * attached. The extra must be present, because updateProgress reads progressInfo without a null
 * check.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.WithdrawDetailsInfo;

public class WithdrawProgressActivity extends BaseActivity {

    /******************* declare activity ui code *************************/
    // Title
    private ImageView backIcon;
    private TextView titleView;
    private TextView rightView;

    // Content
    private ImageView progressIconF;
    private ImageView progressIconS;
    private ImageView progressIconT;
    private View progressLineF;
    private View progressLineS;
    private TextView progressLabelF;
    private TextView progressLabelS;
    private TextView progressLabelT;

    /**************************** declare other code *********************/
    private WithdrawDetailsInfo progressInfo;

    /***************************************************
     * onCreate method
     ***************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdrawprogress);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.progressInfo = (WithdrawDetailsInfo) bundle.getSerializable("WithdrawDetailsInfo");
        }

        initViews();
        updateProgress();
        setListeners();
    }

    /***************************************************
     * ui init method
     ***************************************************/
    private void initViews() {
        this.backIcon = (ImageView) findViewById(R.id.ivBack_base_title);
        this.titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        this.rightView = (TextView) findViewById(R.id.tvRight_base_title);
        this.progressIconF = (ImageView) findViewById(R.id.ivProgressF_activity_withdrawprogress);
        this.progressIconS = (ImageView) findViewById(R.id.ivProgressS_activity_withdrawprogress);
        this.progressIconT = (ImageView) findViewById(R.id.ivProgressT_activity_withdrawprogress);
        this.progressLineF = findViewById(R.id.viewPregoressF_activity_withdrawprogress);
        this.progressLineS = findViewById(R.id.viewPregoressS_activity_withdrawprogress);
        this.progressLabelF = (TextView) findViewById(R.id.tvProgressF_activity_withdrawprogress);
        this.progressLabelS = (TextView) findViewById(R.id.tvProgressS_activity_withdrawprogress);
        this.progressLabelT = (TextView) findViewById(R.id.tvProgressT_activity_withdrawprogress);
    }

    private void updateProgress() {
        this.titleView.setText("提现进度");
        this.rightView.setVisibility(View.INVISIBLE);

        // Pending with is_verify "0" marks only the first step: the first icon is checked, the
        // first line red and the second line gray.
        if (this.progressInfo.cash_table_status.equals("0")) {
            if (this.progressInfo.cash_table_is_verify.equals("0")) {
                this.progressIconF.setImageResource(R.drawable.honggou);
                this.progressLineF.setBackgroundColor(getResources().getColor(R.color.text_other_red));
                this.progressLineS.setBackgroundColor(getResources().getColor(R.color.text_light_gray));
            } else if (this.progressInfo.cash_table_is_verify.equals("")) {
                this.progressIconF.setImageResource(R.drawable.honggou);
                this.progressIconS.setImageResource(R.drawable.honggou);
                this.progressLineF.setBackgroundColor(getResources().getColor(R.color.text_other_red));
                this.progressLineS.setBackgroundColor(getResources().getColor(R.color.text_other_red));
            }
        } else if (this.progressInfo.cash_table_status.equals("1")) {
            this.progressIconF.setImageResource(R.drawable.honggou);
            this.progressIconS.setImageResource(R.drawable.honggou);
            this.progressIconT.setImageResource(R.drawable.honggou);
            this.progressLineF.setBackgroundColor(getResources().getColor(R.color.text_other_red));
            this.progressLineS.setBackgroundColor(getResources().getColor(R.color.text_other_red));
            this.progressLabelT.setText("提现成功");
        } else if (this.progressInfo.cash_table_status.equals("2")) {
            this.progressIconF.setImageResource(R.drawable.honggou);
            this.progressIconS.setImageResource(R.drawable.honggou);
            this.progressIconT.setImageResource(R.drawable.honggou);
            this.progressLineF.setBackgroundColor(getResources().getColor(R.color.text_other_red));
            this.progressLineS.setBackgroundColor(getResources().getColor(R.color.text_other_red));
            this.progressLabelT.setText("提现被拒绝");
        }
    }

    private void setListeners() {
        this.backIcon.setOnClickListener(new WithdrawProgressBackClickListener(this));
    }

}
