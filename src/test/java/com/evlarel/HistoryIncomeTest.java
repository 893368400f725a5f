/*
 * Tests the screens reached from the 我的 tab: the history of delivered orders, with paging and a
 * details screen, and the two income lists, with month headers and paging. deliverNine moves
 * orders through grab, pickup and delivery on the server so that lists longer than two pages can
 * be checked. Each step waits for the server to show the new status before the next one is sent.
 * All list checks use the paging helpers shared with the other order tests.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evlarel.activity.BankActivity;
import com.evlarel.activity.MainActivity;
import com.evlarel.activity.MineFinancialActivity;
import com.evlarel.activity.MineOrderActivity;
import com.evlarel.activity.OrderActivity;
import com.evlarel.activity.RecordedActivity;

import app.config.ApiUrls;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class HistoryIncomeTest extends OrderJobs {

    /** Taps a button of the 我的 tab and returns the screen it opens. */
    static <T extends Activity> T fromMine(MainActivity main, int button, Class<T> cls) {
        // performClick returns true only when the button has a click listener; next then returns
        // the screen of class cls that the tap started.
        assertTrue(tab(main, R.id.btnMine_activity_main).findViewById(button).performClick());
        return next(main, cls);
    }

    /** Courier 1 grabs, picks up and delivers orders 100001-100009, so lists of theirs reach 21 rows. */
    static void deliverNine() {
        // The three steps run in order: each waits until all nine orders reach its status (1, then
        // 2, then 3) before the next step is sent.
        step(ApiUrls.distributionGrabOrderUrl, 1, 9, "1");
        step(ApiUrls.userDistributionTakeOrderUrl, 1, 9, "2");
        step(ApiUrls.userDistributionConfirmOrderUrl, 1, 9, "3");
    }

    @Test
    public void historyPagesThroughDeliveredOrdersAndARowShowsItsGoods() {
        MainActivity main = login();
        MineOrderActivity history = fromMine(main, R.id.btnOrder_fragment_mine, MineOrderActivity.class);
        ListView list = (ListView) history.findViewById(R.id.lvContent_activity_mineorder);
        waitRows(list, 10);
        // History lists the newest order first, starting at 100040.
        assertEquals("订单号:100040", cell(list, 0, R.id.tvOrderId_fragment_order_item));
        // The second scroll loads nothing new, so the history holds 12 orders in all; the last is
        // 100029, since 100040 down to 100029 is 12 numbers.
        scrollAndWait(list, 12);
        scrollAndWait(list, 12);
        assertEquals("订单号:100029", cell(list, 11, R.id.tvOrderId_fragment_order_item));

        // Row 2 is 100038, whose details show one shop group holding 3 items.
        open(list, 2);
        OrderActivity order = next(history, OrderActivity.class);
        waitUntil("details", () -> text(order, R.id.tvOrderSn_activity_order).endsWith("100038"));
        assertEquals(1, ((LinearLayout) order.findViewById(R.id.llShopContent_activity_order)).getChildCount());
        assertEquals("共3件商品", text(order, R.id.tvAllShops_activity_order));
        assertEquals("￥59.70", text(order, R.id.tvMoney_activity_order));
    }

    @Test
    public void historyLoadsOnePageAtATimeAndAPageThatFailedWhenScrolledAgain() {
        MainActivity main = login();
        deliverNine();
        MineOrderActivity history = fromMine(main, R.id.btnOrder_fragment_mine, MineOrderActivity.class);
        ListView list = (ListView) history.findViewById(R.id.lvContent_activity_mineorder);
        loadsOnePageAtATime(list);
        failedPageShowsWhenScrolledAgain(list, 21);
        // All 21 order numbers are distinct, so no page was loaded twice; the 12 orders already
        // delivered plus the nine delivered here make 21.
        assertEquals(21, new HashSet<>(column(list, R.id.tvOrderId_fragment_order_item)).size());
        assertEquals("订单号:100029", cell(list, 20, R.id.tvOrderId_fragment_order_item));
    }

    @Test
    public void incomeRecordsShowAMonthHeaderOverEachMonth() {
        ListView list = incomeRecords(login());
        waitRows(list, 10);
        assertEquals("￥4.00", cell(list, 0, R.id.tvMoney_recorded_item));
        assertEquals("东区宿舍超市", cell(list, 0, R.id.tvShopName_recorded_item));
        // A row's month header is read only when its view is visible; otherwise it counts as null.
        String[] headers = new String[10];
        for (int i = 0; i < 10; i++) {
            View year = row(list, i).findViewById(R.id.tvYear_recorded_item);
            headers[i] = year.getVisibility() == View.VISIBLE ? cell(list, i, R.id.tvYear_recorded_item) : null;
        }
        // Rows 0 and 6 each start a month, and the rows in between share their header.
        assertEquals(Arrays.asList("2024年05月", null, null, null, null, null, "2024年04月", null, null, null), Arrays.asList(headers));
        // The income record list holds 12 rows before any new deliveries.
        failedPageShowsWhenScrolledAgain(list, 12);
    }

    @Test
    public void incomeListsLoadOnePageAtATime() {
        MainActivity main = login();
        // After the nine deliveries, both income lists reach 21 rows over three pages.
        deliverNine();
        MineFinancialActivity finance = fromMine(main, R.id.btnMoney_fragment_mine, MineFinancialActivity.class);
        ListView income = (ListView) finance.findViewById(R.id.lvContent_fragment_incomedetails);
        loadsOnePageAtATime(income);
        scrollAndWait(income, 21);
        ListView records = incomeRecords(main);
        loadsOnePageAtATime(records);
        scrollAndWait(records, 21);
    }

    /** 我的 tab → 我的财务 → 提现 → 入帐明细: its list. */
    static ListView incomeRecords(MainActivity main) {
        // Each step opens the next screen in turn, so the list belongs to the RecordedActivity
        // opened last.
        MineFinancialActivity finance = fromMine(main, R.id.btnMoney_fragment_mine, MineFinancialActivity.class);
        click(finance, R.id.tvExtract_activity_minefinancial);
        BankActivity bank = next(finance, BankActivity.class);
        click(bank, R.id.tvRecorded_activity_bank);
        return (ListView) next(bank, RecordedActivity.class).findViewById(R.id.lvContent_activity_recorded);
    }
}
