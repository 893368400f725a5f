/*
 * Home screen with five bottom tab buttons, each showing one lazily created fragment in a shared
 * container. A tap goes through onClick, which ignores the already selected button. Then
 * updateTabStyle resets all five to grey text and normal icons and colours the tapped one orange,
 * and switchTab puts that button's clicked icon on and calls switchFragment. Fragments are hidden
 * and shown rather than replaced, so each keeps its views and state once added. Back leaves the
 * whole app.
 */
package com.evlarel.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.evlarel.R;
import com.evlarel.fragment.GrabOrderFragment;
import com.evlarel.fragment.MessageFragment;
import com.evlarel.fragment.MineFragment;
import com.evlarel.fragment.SendFragment;
import com.evlarel.fragment.TakeOrderFragment;

import app.util.AppExitHelper;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    private Button grabOrderButton;
    private Button cancelOrderButton;
    private Button sendButton;
    private Button messageButton;
    private Button mineButton;
    private FragmentManager fragmentManager;
    /**
     * Last tapped tab button; set only in onClick, so it is still null after the default tab is
     * shown.
     */
    private Button selectedButton;
    private Fragment grabOrderFragment;
    private Fragment takeOrderFragment;
    private Fragment sendFragment;
    private Fragment messageFragment;
    private Fragment mineFragment;
    /**
     * The fragment now shown. Null until the first switch, and always the "from" side of
     * switchFragment.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();

        initViews();
        selectDefaultTab();
        bindClickListeners();
    }

    private void initViews() {
        grabOrderButton = (Button) findViewById(R.id.btnGrabOrder_activity_main);
        cancelOrderButton = (Button) findViewById(R.id.btnCancleOrder_activity_main);
        sendButton = (Button) findViewById(R.id.btnSend_activity_main);
        messageButton = (Button) findViewById(R.id.btnMessage_activity_main);
        mineButton = (Button) findViewById(R.id.btnMine_activity_main);
    }

    private void selectDefaultTab() {
        // The grab-order tab is selected by default. Style must come before switchTab, which sets
        // the clicked icon the reset would otherwise overwrite.
        updateTabStyle(grabOrderButton);
        switchTab(grabOrderButton.getId());
    }

    private void bindClickListeners() {
        grabOrderButton.setOnClickListener(this);
        cancelOrderButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);
        mineButton.setOnClickListener(this);
    }

    /**
     * Resets every button to grey text and its normal icon, then colours only the text of the
     * given button. Its clicked icon is set afterwards by switchTab.
     */
    private void updateTabStyle(Button selectedButton) {
        grabOrderButton.setTextColor(getResources().getColor(R.color.text_light_gray));
        cancelOrderButton.setTextColor(getResources().getColor(R.color.text_light_gray));
        sendButton.setTextColor(getResources().getColor(R.color.text_light_gray));
        messageButton.setTextColor(getResources().getColor(R.color.text_light_gray));
        mineButton.setTextColor(getResources().getColor(R.color.text_light_gray));

        Drawable grabOrderNormalDrawable = getResources().getDrawable(R.drawable.grab_order_normal);
        // setCompoundDrawables draws with the bounds the drawable already has, so each drawable
        // gets bounds of its minimum size first. Without that it would not show.
        grabOrderNormalDrawable.setBounds(0, 0, grabOrderNormalDrawable.getMinimumWidth(), grabOrderNormalDrawable.getMinimumHeight());
        grabOrderButton.setCompoundDrawables(null, grabOrderNormalDrawable, null, null);

        Drawable cancelOrderNormalDrawable = getResources().getDrawable(R.drawable.cancle_order_normal);
        cancelOrderNormalDrawable.setBounds(0, 0, cancelOrderNormalDrawable.getMinimumWidth(), cancelOrderNormalDrawable.getMinimumHeight());
        cancelOrderButton.setCompoundDrawables(null, cancelOrderNormalDrawable, null, null);

        Drawable sendNormalDrawable = getResources().getDrawable(R.drawable.distribute_normal);
        sendNormalDrawable.setBounds(0, 0, sendNormalDrawable.getMinimumWidth(), sendNormalDrawable.getMinimumHeight());
        sendButton.setCompoundDrawables(null, sendNormalDrawable, null, null);

        Drawable messageNormalDrawable = getResources().getDrawable(R.drawable.kefu_normal);
        messageNormalDrawable.setBounds(0, 0, messageNormalDrawable.getMinimumWidth(), messageNormalDrawable.getMinimumHeight());
        messageButton.setCompoundDrawables(null, messageNormalDrawable, null, null);

        Drawable mineNormalDrawable = getResources().getDrawable(R.drawable.mine_normal);
        mineNormalDrawable.setBounds(0, 0, mineNormalDrawable.getMinimumWidth(), mineNormalDrawable.getMinimumHeight());
        mineButton.setCompoundDrawables(null, mineNormalDrawable, null, null);

        selectedButton.setTextColor(getResources().getColor(R.color.text_light_orange));
    }

    /**
     * Swaps the tapped button's icon to its clicked drawable, creates that tab's fragment on first
     * use, and shows it. An id with no case changes nothing.
     */
    private void switchTab(int id) {
        switch (id) {
            case R.id.btnGrabOrder_activity_main:
                Drawable grabOrderClickDrawable = getResources().getDrawable(R.drawable.grab_order_click);
                grabOrderClickDrawable.setBounds(0, 0, grabOrderClickDrawable.getMinimumWidth(), grabOrderClickDrawable.getMinimumHeight());
                grabOrderButton.setCompoundDrawables(null, grabOrderClickDrawable, null, null);
                // Created once and kept in the field, so later taps reuse the same instance and
                // its state.
                if (grabOrderFragment == null) {
                    grabOrderFragment = new GrabOrderFragment();
                }
                switchFragment(currentFragment, grabOrderFragment);
                break;
            case R.id.btnCancleOrder_activity_main:
                Drawable cancelOrderClickDrawable = getResources().getDrawable(R.drawable.cancle_order_click);
                cancelOrderClickDrawable.setBounds(0, 0, cancelOrderClickDrawable.getMinimumWidth(), cancelOrderClickDrawable.getMinimumHeight());
                cancelOrderButton.setCompoundDrawables(null, cancelOrderClickDrawable, null, null);
                if (takeOrderFragment == null) {
                    takeOrderFragment = new TakeOrderFragment();
                }
                switchFragment(currentFragment, takeOrderFragment);
                break;
            case R.id.btnSend_activity_main:
                Drawable sendClickDrawable = getResources().getDrawable(R.drawable.distribute_click);
                sendClickDrawable.setBounds(0, 0, sendClickDrawable.getMinimumWidth(), sendClickDrawable.getMinimumHeight());
                sendButton.setCompoundDrawables(null, sendClickDrawable, null, null);
                if (sendFragment == null) {
                    sendFragment = new SendFragment();
                }
                switchFragment(currentFragment, sendFragment);
                break;
            case R.id.btnMessage_activity_main:
                Drawable messageClickDrawable = getResources().getDrawable(R.drawable.kefu_click);
                messageClickDrawable.setBounds(0, 0, messageClickDrawable.getMinimumWidth(), messageClickDrawable.getMinimumHeight());
                messageButton.setCompoundDrawables(null, messageClickDrawable, null, null);
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                switchFragment(currentFragment, messageFragment);
                break;
            case R.id.btnMine_activity_main:
                Drawable mineClickDrawable = getResources().getDrawable(R.drawable.mine_click);
                mineClickDrawable.setBounds(0, 0, mineClickDrawable.getMinimumWidth(), mineClickDrawable.getMinimumHeight());
                mineButton.setCompoundDrawables(null, mineClickDrawable, null, null);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                switchFragment(currentFragment, mineFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the target is already shown. Otherwise one transaction hides the old
     * fragment, if it is added, and then adds or shows the new one. E.g. grab → send on first use:
     * hide grab, add send. Then send → grab: hide send, show grab.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (from != null && from.isAdded()) {
                transaction.hide(from);
            }
            if (!to.isAdded()) { // 先判断是否被add过
                // Added without a tag, so nothing here finds it again after the activity is
                // recreated.
                transaction.add(R.id.flContant_activity_main, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only Buttons are handled. A tap on the selected button returns early, so styles and
        // fragments are left alone.
        if (v instanceof Button) {
            if (selectedButton == null) {
                // The first tap always runs through, even on the default grab-order tab. For that
                // tab switchFragment then finds it already shown and makes no transaction.
                selectedButton = (Button) v;
            } else {
                if (selectedButton == v) {
                    return;
                }
                selectedButton = (Button) v;
            }
            updateTabStyle((Button) v);
            switchTab(v.getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Back on this screen exits the whole app through AppExitHelper and consumes the key. All
        // other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppExitHelper.exitApp(getApplicationContext());
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
