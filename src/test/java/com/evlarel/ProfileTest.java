/*
 * Drives the courier's Mine tab, the 我的资料 screen and the profile editor through the app's own
 * views, and checks their texts against the stub server's data and, after a save, against the
 * server's stored row. openEditScreen walks from a logged-in main screen to the editor and hands
 * back all three controllers, so a test can later bring the lower screens forward again with
 * comeBack. texts reads views in id order, so its result lines up index by index with SHOWN,
 * EDITED, FIELDS and the expected List.of values. pickBirthday and popup work the popup date
 * wheels that the birthday field opens.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlarel.activity.MainActivity;
import com.evlarel.activity.MineFinancialActivity;
import com.evlarel.activity.MineMessageActivity;
import com.evlarel.activity.MineOrderActivity;
import com.evlarel.activity.SystemSettingActivity;
import com.evlarel.activity.UpdateUserMessageActivity;
import com.evlarel.view.wheelview.WheelView;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The Mine tab, 我的资料 and editing the profile. */
public class ProfileTest extends AppTest {

    /**
     * These are the profile screen's text views in display order. Index 1 is the phone, which the
     * editor has no field for, so the save test inserts PHONE at position 1 of the saved values
     * before comparing.
     */
    static final int[] SHOWN = {R.id.tvNickName_activity_minemessage, R.id.tvUserPhone_activity_minemessage,
            R.id.tvOrgName_activity_minemessage, R.id.tvSex_activity_minemessage, R.id.tvBirthday_activity_minemessage,
            R.id.tvAddress_activity_minemessage, R.id.tvEmailNum_activity_minemessage, R.id.tvMotto_activity_minemessage};
    /**
     * The editor's fields are listed in the same order as FIELDS, so texts(edit, EDITED).get(i) is
     * the value expected in the server row's FIELDS[i] column.
     */
    static final int[] EDITED = {R.id.etNickName_activity_updateusermessage, R.id.etOrgName_activity_updateusermessage,
            R.id.tvSex_activity_updateusermessage, R.id.tvBirthday_activity_updateusermessage,
            R.id.etAddress_activity_updateusermessage, R.id.etEmailNum_activity_updateusermessage,
            R.id.etMotto_activity_updateusermessage};
    /**
     * These columns pair with EDITED by index. Reordering one array without the other makes the
     * save test compare the wrong columns.
     */
    static final String[] FIELDS = {"nickname", "orgname", "sex", "birthday", "address", "email", "motto"};

    /** The screen under a closed one comes to the front again. */
    static void comeBack(ActivityController<?> under) {
        // This runs the lifecycle that a covered activity goes through when the one above it
        // finishes, so any reload done in onRestart, onStart or onResume takes place before the
        // test reads the screen.
        under.pause().stop().restart().start().resume();
    }

    /** Mine tab → 我的资料 → 编辑; returns {main, profile, edit} controllers. */
    static ActivityController<?>[] openEditScreen() {
        ActivityController<MainActivity> main = loginMain();
        click(main.get(), R.id.btnMine_activity_main);
        // The profile button sits on the Mine tab, so it is tapped only after btnMine has switched
        // to that tab.
        click(main.get(), R.id.btnMessage_fragment_mine);
        ActivityController<MineMessageActivity> profile = open(main.get(), MineMessageActivity.class);
        click(profile.get(), R.id.tvRight_base_title);
        // The returned array is always {main, profile, edit}, and tests rely on indexes 0, 1 and 2
        // to reach each screen.
        return new ActivityController<?>[] {main, profile, open(profile.get(), UpdateUserMessageActivity.class)};
    }

    static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        // Texts come back in argument order, and an empty ids array gives an empty list.
        for (int id : ids) {
            texts.add(text(activity, id));
        }
        return texts;
    }

    /** Waits until view shows a bitmap of w x h pixels (UIL loads on its own threads). */
    static void waitForPicture(View view, int w, int h) {
        ImageView image = (ImageView) view;
        // Both the drawable's type and its exact width and height must match. A drawable of
        // another kind or size keeps the wait going until waitUntil gives up.
        waitUntil("a " + w + "x" + h + " picture", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == w
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() == h);
    }

    static PopupWindow popup() {
        // Robolectric records popup windows shown in the application, and the latest one is the
        // popup opened by the last click.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps 生日, turns the wheels to each {year, month, day} in turn (0 leaves a wheel as it is) and taps 确定. */
    static void pickBirthday(Activity edit, int[]... turns) {
        click(edit, R.id.tvBirthday_activity_updateusermessage);
        View wheels = popup().getContentView();
        int[] ids = {R.id.wvYear_publish_time_layout, R.id.wvMonth_publish_time_layout, R.id.wvDay_publish_time_layout};
        // Wheel items are offsets from each wheel's first value. For example, the target {2000, 2,
        // 29} sets items 30, 1 and 28.
        int[] base = {1970, 1, 1}; // the year wheel starts at 1970
        // Turns are applied one after another, so a later turn can change the year or the month
        // after an earlier turn picked the day. The leap-year test relies on this.
        for (int[] turn : turns) {
            for (int i = 0; i < 3; i++) {
                // An entry of 0 or less leaves that wheel where it is.
                if (turn[i] > 0) {
                    ((WheelView) wheels.findViewById(ids[i])).setCurrentItem(turn[i] - base[i]);
                }
            }
        }
        assertTrue(wheels.findViewById(R.id.tvSure_publish_time_layout).performClick());
        // Tapping 确定 must also dismiss the popup, otherwise the next popup() call would still
        // return this one.
        assertFalse(popup().isShowing());
    }

    @Test
    public void theMineTabShowsTheCourierAndOpensItsScreens() {
        MainActivity main = loginMain().get();
        click(main, R.id.btnMine_activity_main);
        assertEquals("小李", text(main, R.id.tvUserName_fragment_mine));
        assertEquals("总收入:356.00", text(main, R.id.tvIncome_fragment_mine));
        assertEquals("总订单:12", text(main, R.id.tvAllOrders_fragment_mine));
        waitForPicture(main.findViewById(R.id.civHeadImg_fragment_mine), 16, 16);

        // The avatar and the 我的资料 button both lead to the profile screen, so screens lists
        // MineMessageActivity twice.
        int[] buttons = {R.id.btnMessage_fragment_mine, R.id.civHeadImg_fragment_mine, R.id.btnOrder_fragment_mine,
                R.id.btnMoney_fragment_mine, R.id.btnSystem_fragment_mine};
        Class<?>[] screens = {MineMessageActivity.class, MineMessageActivity.class, MineOrderActivity.class,
                MineFinancialActivity.class, SystemSettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void myProfileShowsTheServersProfile() {
        MainActivity main = loginMain().get();
        click(main, R.id.btnMine_activity_main);
        click(main, R.id.btnMessage_fragment_mine);
        MineMessageActivity profile = next(main, MineMessageActivity.class);
        assertEquals("我的资料", text(profile, R.id.tvTitle_base_title));
        // PHONE is the logged-in account's number. The other values must match the courier row the
        // server returns.
        assertEquals(List.of("小李", PHONE, "东校区配送站", "男", "1998-06-18", "东校区12号楼", "liming@example.com",
                "准时送达每一单"), texts(profile, SHOWN));
        waitForPicture(profile.findViewById(R.id.civHeadImg_activity_minemessage), 16, 16);
    }

    @Test
    public void editingSavesEveryFieldAndBothScreensShowIt() {
        ActivityController<?>[] screens = openEditScreen();
        Activity edit = screens[2].get();
        assertEquals(List.of("小李", "东校区配送站", "男", "1998-06-18", "东校区12号楼", "liming@example.com", "准时送达每一单"),
                texts(edit, EDITED));

        click(edit, R.id.tvSex_activity_updateusermessage);
        View menu = popup().getContentView();
        // The sex menu's first item reads 男. Tapping the female item must close the popup and
        // write 女 into the field.
        assertEquals("男", ((TextView) menu.findViewById(R.id.tvMail_sex_item_layout)).getText().toString());
        assertTrue(menu.findViewById(R.id.tvFemail_sex_item_layout).performClick());
        assertFalse(popup().isShowing());
        assertEquals("女", text(edit, R.id.tvSex_activity_updateusermessage));

        // 2000 is a leap year (divisible by 400), so February 29 stays unchanged and reaches the
        // field as 2000-02-29.
        pickBirthday(edit, new int[] {2000, 2, 29});
        type(edit, R.id.etNickName_activity_updateusermessage, "小李子");
        type(edit, R.id.etOrgName_activity_updateusermessage, "南校区配送站");
        type(edit, R.id.etAddress_activity_updateusermessage, "南校区3号楼");
        type(edit, R.id.etEmailNum_activity_updateusermessage, "li@example.com");
        type(edit, R.id.etMotto_activity_updateusermessage, "又快又稳");
        List<String> saved = List.of("小李子", "南校区配送站", "女", "2000-02-29", "南校区3号楼", "li@example.com", "又快又稳");
        // The saved values are checked on screen before saving, so a mismatch later points at the
        // save itself rather than the typing.
        assertEquals(saved, texts(edit, EDITED));
        // The title's right-hand text saves the profile. Success shows a toast and finishes the
        // editor on its own.
        click(edit, R.id.tvRight_base_title);
        waitForToast("修改成功");
        waitUntil("the edit screen closes", edit::isFinishing);

        // Reading courier 1's row straight from the stub server proves the edit reached the
        // server, not only the screen.
        Map<String, String> row = StubServer.row("couriers", "1");
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(saved.get(i), row.get(FIELDS[i]));
        }
        // The face column keeps its earlier path because no new picture was chosen during the
        // edit.
        assertEquals("no avatar was picked", "face/courier1.png", row.get("face"));

        comeBack(screens[1]);
        List<String> shown = new ArrayList<>(saved);
        // The profile screen shows the phone between the nickname and the org name, so the
        // expected list is the saved values with PHONE inserted at index 1.
        shown.add(1, PHONE);
        assertEquals(shown, texts(screens[1].get(), SHOWN));
        // The profile is finished before main is brought back, so the Mine tab has to show the new
        // nickname after it returns.
        screens[1].get().finish();
        comeBack(screens[0]);
        assertEquals("小李子", text(screens[0].get(), R.id.tvUserName_fragment_mine));
    }

    @Test
    public void theDayWheelFollowsTheMonthAndLeapYears() {
        Activity edit = openEditScreen()[2].get();
        // The second assertion expects a freshly opened wheel popup to show the current year, so
        // that expected text is built from the clock.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // a year turned from a leap year to a century year takes February 29 back to 28
        pickBirthday(edit, new int[] {2004, 2, 29}, new int[] {2100, 0, 0});
        assertEquals("2100-02-28", text(edit, R.id.tvBirthday_activity_updateusermessage));
        // a month turned from 31 days to 30 or to a common February keeps the day inside it
        pickBirthday(edit, new int[] {0, 1, 31}, new int[] {0, 4, 0});
        assertEquals(thisYear + "-04-30", text(edit, R.id.tvBirthday_activity_updateusermessage));
        // 2001 is a common year, so January 31 turned to February must end on the 28th.
        pickBirthday(edit, new int[] {2001, 1, 31}, new int[] {0, 2, 0});
        assertEquals("2001-02-28", text(edit, R.id.tvBirthday_activity_updateusermessage));
    }

    @Test
    public void aRefusedSaveShowsTheServersMsgAndKeepsTheScreen() {
        Activity edit = openEditScreen()[2].get();
        type(edit, R.id.etNickName_activity_updateusermessage, "小李子");
        // Replacing the access token makes the server refuse the request. Its msg text, 签名错误, must
        // appear as the toast.
        AppConfig.accessToken = "stale";
        click(edit, R.id.tvRight_base_title);
        waitForToast("签名错误");
        // Settling runs any callbacks still pending, so an editor that wrongly finished after the
        // error would be caught.
        settle();
        assertFalse(edit.isFinishing());
        // The server's row must keep the old nickname.
        assertEquals("小李", StubServer.row("couriers", "1").get("nickname"));
    }
}
