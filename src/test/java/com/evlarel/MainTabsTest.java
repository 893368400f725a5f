/*
 * Checks the main screen's five bottom tabs. Each shows its own screen with the matching title,
 * and only the chosen tab's text is coloured orange while the others are gray. The tabs are
 * visited starting with the second and ending with the first, so the first tab is also checked
 * after it was left. Tapping a tab again returns the very same screen view rather than a new one.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evlarel.activity.MainActivity;

import org.junit.Test;

public class MainTabsTest extends OrderJobs {

    /**
     * TABS and TITLES are parallel: the title at index i belongs to the tab button at index i.
     */
    static final int[] TABS = {R.id.btnGrabOrder_activity_main, R.id.btnCancleOrder_activity_main,
            R.id.btnSend_activity_main, R.id.btnMessage_activity_main, R.id.btnMine_activity_main};
    static final String[] TITLES = {"首页", "提取订单", "订单配送", "消息", "个人中心"};

    @Test
    public void eachTabShowsItsScreenColouredAndTheSameOneAgain() {
        MainActivity main = login();
        View[] screens = new View[TABS.length];
        for (int i : new int[] {1, 2, 3, 4, 0}) {
            screens[i] = tab(main, TABS[i]);
            assertEquals(TITLES[i], ((TextView) screens[i].findViewById(R.id.tvTitle_base_title)).getText().toString());
            for (int j = 0; j < TABS.length; j++) {
                int colour = main.getResources().getColor(j == i ? R.color.text_light_orange : R.color.text_light_gray);
                assertEquals("tab " + j + " with " + i + " chosen", colour,
                        ((Button) main.findViewById(TABS[j])).getCurrentTextColor());
            }
        }
        // assertSame checks identity, so a tab that built a fresh screen on each visit would fail
        // here.
        assertSame(screens[1], tab(main, TABS[1]));
        assertSame(screens[4], tab(main, TABS[4]));
    }
}
