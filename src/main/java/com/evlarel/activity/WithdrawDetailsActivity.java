/*
 * Shows one withdrawal record, fetched by the cash_id passed in the launching intent. onCreate
 * binds the views, sets the title and immediately posts the id with the signature on the
 * application-wide queue, then attaches the back and check-progress handlers. The response
 * listener receives this activity. fillDetails renders detailsInfo, so it must run only after that
 * field has been set. The record's status and is_verify values decide the progress text.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.model.WithdrawDetailsInfo;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailsActivity extends BaseActivity {
    static final String logTag = WithdrawDetailsActivity.class.getSimpleName();
    /******************* declare activity ui code *************************/
    // Title
    private ImageView backIcon;
    private TextView titleView;
    private TextView rightView;

    // Content
    private TextView currenciesView;
    private TextView moneyView;
    private ImageView bankLogoView;
    private TextView bankNameView;
    private TextView bankUserView;
    private TextView bankNumView;
    private TextView withdrawPlaceView;
    private TextView withdrawMoneyView;
    private TextView arrivalTimeView;
    private TextView withdrawTimeView;
    private TextView progressView;
    private TextView checkProgressView;

    /**************************** declare other code *********************/
    private String cashId;
    /**
     * Null until it is assigned from outside this class; fillDetails reads it without a null
     * check.
     */
    WithdrawDetailsInfo detailsInfo;

    /***************************************************
     * onCreate method
     ***************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdrawdetails);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When the extra is missing, cashId stays null and is still put into the request.
            this.cashId = bundle.getString("cash_id");
        }

        initViews();
        setupTitle();
        setListeners();
    }

    /***************************************************
     * ui init method
     ***************************************************/
    private void initViews() {
        this.backIcon = (ImageView) findViewById(R.id.ivBack_base_title);
        this.titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        this.rightView = (TextView) findViewById(R.id.tvRight_base_title);
        this.currenciesView = (TextView) findViewById(R.id.tvCurrencies_activity_withdrawdetails);
        this.moneyView = (TextView) findViewById(R.id.tvMoney_activity_withdrawdetails);
        this.bankLogoView = (ImageView) findViewById(R.id.ivBankLogo_activity_withdrawdetails);
        this.bankNameView = (TextView) findViewById(R.id.tvBankName_activity_withdrawdetails);
        this.bankUserView = (TextView) findViewById(R.id.tvBankUser_activity_withdrawdetails);
        this.bankNumView = (TextView) findViewById(R.id.tvBankNum_activity_withdrawdetails);
        this.withdrawPlaceView = (TextView) findViewById(R.id.tvWithdrawPlace_activity_withdrawdetails);
        this.withdrawMoneyView = (TextView) findViewById(R.id.tvWithdrawMoney_activity_withdrawdetails);
        this.arrivalTimeView = (TextView) findViewById(R.id.tvArrivalTime_activity_withdrawdetails);
        this.withdrawTimeView = (TextView) findViewById(R.id.tvWithdrawTime_activity_withdrawdetails);
        this.progressView = (TextView) findViewById(R.id.tvWithdrawProgress_activity_withdrawdetails);
        this.checkProgressView = (TextView) findViewById(R.id.tvCheckProgress_activity_withdrawdetails);
    }

    private void setupTitle() {
        this.titleView.setText("提现记录明细");
        this.rightView.setVisibility(View.INVISIBLE);

        // The request goes out during title setup, before setListeners runs. The reply arrives
        // asynchronously, and all views are bound by then.
        requestDetails();
    }

    private void setListeners() {
        this.backIcon.setOnClickListener(new WithdrawDetailsBackClickListener(this));
        this.checkProgressView.setOnClickListener(new WithdrawDetailsProgressClickListener(this));
    }


    /***************************************************
     * method
     ***************************************************/
    final void fillDetails() {
        this.moneyView.setText(this.detailsInfo.cash_table_money + "元");
        ServerApplication.imageLoader.displayImage(ApiUrls.uploadUrl + this.detailsInfo.account_type_table_icon, this.bankLogoView, ServerApplication.imageOptions);
        this.bankNameView.setText(this.detailsInfo.account_type_table_account_name);
        this.bankUserView.setText("(" + this.detailsInfo.cash_table_object_name + ")");
        this.bankNumView.setText(this.detailsInfo.cash_table_account);
        int accountLength = this.detailsInfo.cash_table_account.length();
        // Shows the bank name, the last four characters of the account and the holder; account
        // "12345678" gives "(5678)". substring needs an account of at least four characters.
        this.withdrawPlaceView.setText(this.detailsInfo.account_type_table_account_name + "(" + this.detailsInfo.cash_table_account.substring(accountLength - 4, accountLength) + ")" + "    " + this.detailsInfo.cash_table_object_name);
        this.withdrawMoneyView.setText(this.detailsInfo.cash_table_money + "元");
        // Fixed text, not taken from the record.
        this.arrivalTimeView.setText("预计三个工作日内到帐");
        this.withdrawTimeView.setText(this.detailsInfo.cash_table_created_time);

        // Status "0" with is_verify "0" shows the review text, and with an empty is_verify it
        // shows the bank-processing text. Any other is_verify, or a status other than 0, 1 or 2,
        // leaves the progress text as the layout set it.
        if (this.detailsInfo.cash_table_status.equals("0")) {
            if (this.detailsInfo.cash_table_is_verify.equals("0")) {
                this.progressView.setText("正在审核提现申请");
            } else if (this.detailsInfo.cash_table_is_verify.equals("")) {
                this.progressView.setText("申请提现成功，正在提交银行处理");
            }
        } else if (this.detailsInfo.cash_table_status.equals("1")) {
            this.progressView.setText("提现成功");
        } else if (this.detailsInfo.cash_table_status.equals("2")) {
            this.progressView.setText("提现被拒绝");
        }
    }

    private void requestDetails() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("cash_id", this.cashId);
        params.put("signature", AppConfig.accessToken);

        Log.i("asdfasdfasdfasdf", params.keySet().toString());

        JsonObjectPostRequest jsonObjectPostRequest = new JsonObjectPostRequest(ApiUrls.cashDetailUrl, new WithdrawDetailsResponseListener(this), new WithdrawDetailsErrorListener(this), params);

        ServerApplication.requestQueue.add(jsonObjectPostRequest);
    }

}
