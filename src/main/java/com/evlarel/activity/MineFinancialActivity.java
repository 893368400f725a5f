/*
 * Finance screen that shows the balance and total income from the app's stored user info, with two
 * tabs for income and outcome detail fragments. onClick ignores the selected tab, updateTabStyle
 * recolours both tabs, switchTab creates the tab's fragment on first use, and switchFragment hides
 * the current one and adds or shows the target. Fragments are added with their class simple name
 * as tag, so onCreate can find them again after the activity is recreated.
 */
package com.evlarel.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;
import com.evlarel.fragment.IncomeDetailsFragment;
import com.evlarel.fragment.OutcomeDetailsFragment;

public class MineFinancialActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView rightTitleView;
    private TextView extractMoneyView;
    private TextView extractView;
    private TextView incomeView;
    private TextView incomeDetailsTab;
    private TextView outcomeDetailsTab;
    /**
     * Taken from getSupportFragmentManager in onCreate before anything else uses it.
     */
    private FragmentManager fragmentManager;
    private IncomeDetailsFragment incomeDetailsFragment;
    private OutcomeDetailsFragment outcomeDetailsFragment;
    private TextView selectedTab;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minefinancial);
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // After a rotation the fragments come back by themselves: take them instead of adding
            // new ones, and let the income tab below hide the outcome one.
            incomeDetailsFragment = (IncomeDetailsFragment) fragmentManager
                    .findFragmentByTag(IncomeDetailsFragment.class.getSimpleName());
            outcomeDetailsFragment = (OutcomeDetailsFragment) fragmentManager
                    .findFragmentByTag(OutcomeDetailsFragment.class.getSimpleName());
            // A tab never opened has no fragment, so its lookup gives null. A null outcome is then
            // skipped by the null check in switchFragment.
            currentFragment = outcomeDetailsFragment;
        }

        initViews();
        initData();
        bindListeners();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ivBack_base_title);
        titleView = (TextView) findViewById(R.id.tvTitle_base_title);
        rightTitleView = (TextView) findViewById(R.id.tvRight_base_title);
        extractMoneyView = (TextView) findViewById(R.id.tvExtractMoney_activity_minefinancial);
        extractView = (TextView) findViewById(R.id.tvExtract_activity_minefinancial);
        incomeView = (TextView) findViewById(R.id.tvIncome_activity_minefinancial);
        incomeDetailsTab = (TextView) findViewById(R.id.tvIncomeDetails_activity_minefinancial);
        outcomeDetailsTab = (TextView) findViewById(R.id.tvOutcomeDetails_activity_minefinancial);
    }

    private void initData() {
        titleView.setText("我的财务");
        rightTitleView.setVisibility(View.INVISIBLE);
        // Both amounts are read once here with a ￥ prefix and are not refreshed while the screen
        // stays open.
        extractMoneyView.setText("￥" + ServerApplication.getInstance().getUserInfo().money);
        incomeView.setText("￥" + ServerApplication.getInstance().getUserInfo().total_money);

        // The income tab is selected by default, which also runs the restore switch. selectedTab
        // stays null until a tap.
        updateTabStyle(incomeDetailsTab);
        switchTab(incomeDetailsTab.getId());
    }

    private void bindListeners() {
        // Back and the extract link get their own listener classes holding this activity. The two
        // tabs are handled by onClick below.
        backButton.setOnClickListener(new MineFinancialBackListener(this));
        extractView.setOnClickListener(new MineFinancialBankClickListener(this));
        incomeDetailsTab.setOnClickListener(this);
        outcomeDetailsTab.setOnClickListener(this);
    }

    /**
     * Both tabs go black and then only the given one turns orange.
     */
    private void updateTabStyle(TextView selectedTab) {
        incomeDetailsTab.setTextColor(getResources().getColor(R.color.text_black));
        outcomeDetailsTab.setTextColor(getResources().getColor(R.color.text_black));
        selectedTab.setTextColor(getResources().getColor(R.color.text_light_orange));
    }

    private void switchTab(int id) {
        switch (id) {
            case R.id.tvIncomeDetails_activity_minefinancial:
                if (incomeDetailsFragment == null) {
                    incomeDetailsFragment = new IncomeDetailsFragment();
                }
                switchFragment(currentFragment, incomeDetailsFragment);
                break;
            case R.id.tvOutcomeDetails_activity_minefinancial:
                if (outcomeDetailsFragment == null) {
                    outcomeDetailsFragment = new OutcomeDetailsFragment();
                }
                switchFragment(currentFragment, outcomeDetailsFragment);
                break;
            default:
                break;
        }
    }

    public void switchFragment(Fragment from, Fragment to) {
        // Same rule as the tab switch on the home screen: no transaction if the target is already
        // shown. Hide the old fragment and add or show the new one in one commit.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (from != null && from.isAdded()) {
                transaction.hide(from);
            }
            if (!to.isAdded()) { // 先判断是否被add过
                // The tag is the class simple name, the same string onCreate searches for. If
                // either side changes, restore gets null and a second copy is added.
                transaction.add(R.id.flContent_activity_minefinancial, to, to.getClass().getSimpleName()).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two tabs use this listener. A tap on the selected tab returns early, and the
        // first tap always passes.
        if (v instanceof TextView) {
            if (selectedTab == null) {
                selectedTab = (TextView) v;
            } else {
                if (selectedTab == v) {
                    return;
                }
                selectedTab = (TextView) v;
            }
            updateTabStyle((TextView) v);
            switchTab(v.getId());
        }
    }
}
