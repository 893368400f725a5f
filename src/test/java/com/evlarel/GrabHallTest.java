/*
 * Drives the order hall (the grab-order list on the main screen) against the stub server. It
 * covers paging, pull-to-refresh, the type filter and sort drop-downs, and grabbing an order from
 * the list or from its details screen. The helpers map each shown row back to an order number by
 * matching its pay time against the server's orders table. Each test logs in first and waits for
 * the hall's first page of 10 rows. It then checks both what the screen shows and what the
 * server's orders now hold.
 */
package com.evlarel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.activity.GrabOrderDetailsActivity;
import com.evlarel.activity.MainActivity;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

public class GrabHallTest extends OrderJobs {

    /**
     * Returns the hall only once its first page of 10 rows has arrived, so callers can read rows
     * at once; a hall that never reaches exactly 10 rows fails in the wait.
     */
    static ListView hall(MainActivity main) {
        ListView list = (ListView) main.findViewById(R.id.lvOrderContent_fragment_grab_order);
        waitRows(list, 10);
        return list;
    }

    /** The order number of each hall row, told apart by its pay time (unique in the seed). */
    static List<String> sns(ListView hall) {
        List<String> sns = new ArrayList<>();
        // Every order whose pay time equals a row's text is added, so a pay time shared by two
        // orders would give more numbers than rows, and a row matching none adds nothing.
        for (String time : column(hall, R.id.tvFrom_fragment_order_item)) {
            for (Map<String, String> o : StubServer.rows("orders")) {
                if (o.get("pay_time").equals(time)) {
                    sns.add(o.get("order_sn"));
                }
            }
        }
        return sns;
    }

    /**
     * Order numbers from 100000+from to 100000+to, both ends included; range(2, 4) gives "100002",
     * "100003", "100004", and from greater than to gives an empty list.
     */
    static List<String> range(int from, int to) {
        List<String> sns = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            sns.add(String.valueOf(100000 + i));
        }
        return sns;
    }

    @Test
    public void pagesToTheEndWithoutRepeatsAndPullReloads() {
        MainActivity main = login();
        ListView list = hall(main);
        // The first page holds orders 100001 to 100010, in that order.
        assertEquals(range(1, 10), sns(list));
        loadsOnePageAtATime(list);
        assertEquals(range(1, 20), sns(list));
        // The failed third page, once it loads, brings the hall to 23 rows, so that page holds
        // only 3 orders.
        failedPageShowsWhenScrolledAgain(list, 23);
        // Two more scrolls at the end must add nothing: the hall stays at 23 orders with none
        // repeated.
        for (int i = 0; i < 2; i++) {
            scrollToEnd(list);
            settle();
        }
        assertEquals(range(1, 23), sns(list));

        // released past the refresh height, the frame hands over to its handler
        PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.ptrClassicFrameLayout_fragment_grab_order);
        // The handler is read from the frame's field mPtrHandler by reflection and started
        // directly, which stands in for a real pull gesture.
        PtrHandler handler = ReflectionHelpers.getField(ptr, "mPtrHandler");
        handler.onRefreshBegin(ptr);
        settle();
        // Just after the refresh begins, the old 23 rows are still listed.
        assertEquals(23, rows(list));
        // Advancing the main looper by 2000 ms lets the refresh finish, after which only the first
        // page of 10 is shown again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitRows(list, 10);
        assertEquals(range(1, 10), sns(list));
    }

    /** Taps the drop-down row labelled label in a panel. */
    static void choose(MainActivity main, int panel, String label) {
        dropDownRow(main, panel, label).performClick();
    }

    /**
     * Children without the drop-down text view are skipped, and the first row whose text equals
     * label exactly is returned; when no row matches, the test fails with an AssertionError.
     */
    static TextView dropDownRow(MainActivity main, int panel, String label) {
        ViewGroup rows = (ViewGroup) main.findViewById(panel);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i).findViewById(R.id.ddivType_dropdown_list_item);
            if (row != null && row.getText().toString().equals(label)) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    static List<BigDecimal> prices(ListView hall) {
        List<BigDecimal> prices = new ArrayList<>();
        // Each price text has its "元" suffix removed before parsing, so "6.50元" becomes 6.50; any
        // other extra character makes the BigDecimal constructor throw.
        column(hall, R.id.tvPrice_fragment_order_item).forEach(p -> prices.add(new BigDecimal(p.replace("元", ""))));
        return prices;
    }

    @Test
    public void filtersByTypeSortsByPriceShowsDesignatedAndEachDropDownOpensAgain() {
        MainActivity main = login();
        ListView list = hall(main);
        View types = main.findViewById(R.id.slAllOrderPart_fragment_grab_order);
        int typeButton = R.id.ddbAllOrder_fragment_grab_order;
        int typeRows = R.id.llAllOrderPart_fragment_grab_order;

        // The type panel opens on the button, and choosing a row closes it.
        click(main, typeButton);
        assertTrue(types.isShown());
        choose(main, typeRows, "校园外卖");
        assertFalse(types.isShown());
        // Compared as sets, so the wait ends only when every row reads 校园外卖; an empty hall gives
        // an empty set and keeps waiting.
        waitUntil("only 校园外卖", () -> new HashSet<>(column(list, R.id.tvNeedMessage_fragment_order_item)).equals(new HashSet<>(Arrays.asList("校园外卖"))));
        // In the filtered hall, the odd orders 100001, 100003 and 100005 come first.
        assertEquals(Arrays.asList("100001", "100003", "100005"), sns(list).subList(0, 3));

        click(main, typeButton);
        assertTrue("opens again after a row", types.isShown());
        // When the panel is reopened, the chosen row is still coloured orange.
        assertEquals(main.getResources().getColor(R.color.text_light_orange), dropDownRow(main, typeRows, "校园外卖").getCurrentTextColor());
        click(main, R.id.viewMask_fragment_grab_order);
        assertFalse(types.isShown());
        click(main, typeButton);
        assertTrue("opens again after the mask", types.isShown());
        // A second tap on the open panel's button closes it, just as the mask does.
        click(main, typeButton);
        assertFalse(types.isShown());

        click(main, R.id.ddbRecommendOrder_fragment_grab_order);
        choose(main, R.id.llRecommendOrderPart_fragment_grab_order, "价格最高");
        // BigDecimal.equals also compares scale, so the top price must read exactly 6.50. The list
        // must then equal a copy of itself sorted in descending order.
        waitUntil("by price", () -> prices(list).get(0).equals(new BigDecimal("6.50")));
        List<BigDecimal> sorted = new ArrayList<>(prices(list));
        sorted.sort(Collections.reverseOrder());
        assertEquals(sorted, prices(list));
        // Sorting by price keeps the type filter in force.
        assertEquals(new HashSet<>(Arrays.asList("校园外卖")), new HashSet<>(column(list, R.id.tvNeedMessage_fragment_order_item)));

        click(main, typeButton);
        // The type goes back to all orders, so the 商家指定 choice alone narrows the hall to 100005
        // and 100012.
        choose(main, typeRows, "全部订单");
        click(main, R.id.ddbRecommendOrder_fragment_grab_order);
        assertTrue(main.findViewById(R.id.slRecommendOrderPart_fragment_grab_order).isShown());
        choose(main, R.id.llRecommendOrderPart_fragment_grab_order, "商家指定");
        waitRows(list, 2);
        assertEquals(Arrays.asList("100005", "100012"), sns(list));
    }

    @Test
    public void grabMovesTheOrderToPickupAndAnOrderTakenMeanwhileIsRefused() {
        MainActivity main = login();
        ListView list = hall(main);
        // Loading the second page first shows that a grab reloads the hall to a single page.
        scrollToEnd(list);
        waitRows(list, 20);

        tap(list, 0, R.id.tvDo_fragment_order_item);
        waitForToast("抢单成功");
        waitRows(list, 10);
        // After 100001 is grabbed, the hall reloads to 100002 to 100011, and the server records
        // status 1 and courier 1 for it.
        assertEquals(range(2, 11), sns(list));
        assertEquals("1", order("100001", "send_status"));
        assertEquals("1", order("100001", "user_distribution_id"));

        // courier 2 grabs 100002 on their phone while it is still listed here
        ServerApplication.requestQueue.add(new JsonObjectPostRequest(ApiUrls.distributionGrabOrderUrl, r -> { }, e -> { },
                Map.of("order_sn", "100002", "user_distribution_id", "2", "signature", AppConfig.accessToken)));
        waitUntil("courier 2's grab", () -> order("100002", "user_distribution_id").equals("2"));
        // Row 0 is still 100002; the grab is refused and the hall keeps the same ten orders.
        tap(list, 0, R.id.tvDo_fragment_order_item);
        waitForToast("手慢了，该订单已被其他配送员抢走");
        settle();
        assertEquals(range(2, 11), sns(list));

        // The grabbed 100001 heads the pickup tab's list, which now has 3 rows.
        ListView pickup = (ListView) tab(main, R.id.btnCancleOrder_activity_main).findViewById(R.id.lvOrderContent_fragment_cancle_order);
        waitRows(pickup, 3);
        assertEquals("100001", cell(pickup, 0, R.id.tvOrderId_fragment_cancle_order_item));
    }

    @Test
    public void detailsShowTheOrderCallTheShopAndGrabIt() {
        MainActivity main = login();
        // Row 2 of the hall is order 100003.
        open(hall(main), 2);
        GrabOrderDetailsActivity details = next(main, GrabOrderDetailsActivity.class);
        waitUntil("details", () -> text(details, R.id.tvOrderNum_activity_graborderdetails).equals("100003"));
        assertEquals("第二食堂二楼", text(details, R.id.tvStartAddress_activity_graborderdetails));
        assertEquals(order("100003", "user_address"), text(details, R.id.tvEndAddress_activity_graborderdetails));
        assertEquals("校园外卖", text(details, R.id.tvNeedMsg_activity_graborderdetails));
        assertEquals("2.50元", text(details, R.id.tvSendPrice_activity_graborderdetails));
        assertEquals("057188000002", text(details, R.id.tvPhoneNum_activity_graborderdetails));

        // details that failed to load have no shop phone to call
        offline(() -> {
            open(hall(main), 2);
            GrabOrderDetailsActivity failed = next(main, GrabOrderDetailsActivity.class);
            settle();
            click(failed, R.id.ivPhoneIt_activity_graborderdetails);
            assertNull(shadowOf(failed).getNextStartedActivity());
        });

        // The screen opened online still dials the shop number it loaded.
        click(details, R.id.ivPhoneIt_activity_graborderdetails);
        assertCalls(details, "057188000002");

        // Grabbing from details closes the screen and sets the order's status to 1 on the server.
        click(details, R.id.btnGrabOrder_activity_graborderdetails);
        waitForToast("抢单成功");
        assertTrue(details.isFinishing());
        assertEquals("1", order("100003", "send_status"));
    }
}
