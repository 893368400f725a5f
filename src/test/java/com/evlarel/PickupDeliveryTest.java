/*
 * Tests the pickup (提取订单) and delivery (订单配送) tabs against the stub server. A notice sent from a
 * list is read back from the server's messages table. Calls are checked through the started
 * intent, and each pickup, cancel or delivery through the order's stored status. Delivery also
 * credits an income row and the courier's balance. The last test pushes orders through grab and
 * pickup with step so that both lists run past one page and the shared paging checks apply.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.evlarel.activity.MainActivity;
import com.evlarel.activity.TakeOrderDetailsActivity;

import app.config.ApiUrls;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubserver.StubServer;

public class PickupDeliveryTest extends OrderJobs {

    static ListView pickup(MainActivity main) {
        return (ListView) tab(main, R.id.btnCancleOrder_activity_main).findViewById(R.id.lvOrderContent_fragment_cancle_order);
    }

    /** The notice last stored on the server. */
    static Map<String, String> lastNotice() {
        List<Map<String, String>> messages = StubServer.rows("messages");
        // The last row of the messages table; an empty table makes get(-1) throw.
        return messages.get(messages.size() - 1);
    }

    @Test
    public void pickupListNotifiesAndCallsTheShopAndPicksUp() {
        MainActivity main = login();
        // Before any action, the delivery list and the pickup list each hold 2 orders.
        ListView send = (ListView) tab(main, R.id.btnSend_activity_main).findViewById(R.id.lvSendContent_fragment_send);
        waitRows(send, 2);
        ListView list = pickup(main);
        waitRows(list, 2);
        // 100004: shop 1, customer 2
        ListView hall = (ListView) tab(main, R.id.btnGrabOrder_activity_main).findViewById(R.id.lvOrderContent_fragment_grab_order);
        waitRows(hall, 10);
        // Row 3 of the hall is order 100004, which is grabbed here.
        tap(hall, 3, R.id.tvDo_fragment_order_item);
        waitForToast("抢单成功");

        // The pickup tab returns the same list view, now reloaded with 100004 first and 3 rows in
        // all.
        assertSame(list, pickup(main));
        waitRows(list, 3);
        assertEquals(Arrays.asList("100004", "100026", "100025"), column(list, R.id.tvOrderId_fragment_cancle_order_item));
        assertEquals("东区宿舍超市", cell(list, 0, R.id.tvShopName_fragment_cancle_order_item));

        // The notice for the top order goes to shop_1, sent as service_1.
        tap(list, 0, R.id.ivTalkWithUser_fragment_cancle_order_item);
        waitForToast("通知已发送");
        assertEquals("shop_1", lastNotice().get("target_id"));
        assertEquals("service_1", lastNotice().get("sender_user_id"));
        assertEquals("配送员李明正在取货途中，预计将在10分钟内到达。", lastNotice().get("content"));

        tap(list, 0, R.id.tvUserPhone_fragment_cancle_order_item);
        assertCalls(main, "057188000001");

        // A pickup removes the order from the list, sets its status to 2 and places it at the top
        // of the delivery list, which grows to 3.
        tap(list, 0, R.id.tvDo_fragment_cancle_order_item);
        waitForToast("取货成功");
        waitRows(list, 2);
        assertEquals("2", order("100004", "send_status"));
        tab(main, R.id.btnSend_activity_main);
        waitRows(send, 3);
        assertEquals("地址:" + order("100004", "user_address"), cell(send, 0, R.id.tvSendAddress_fragment_send_item));
    }

    @Test
    public void pickupDetailsPickUpOrCancelAndAChangedOrderIsRefused() {
        MainActivity main = login();
        ListView list = pickup(main);
        waitRows(list, 2);

        // details that failed to load have no shop phone to call
        offline(() -> {
            // The screen opened while offline never loaded its phone number, so tapping the phone
            // icon starts nothing.
            open(list, 0);
            TakeOrderDetailsActivity failed = next(main, TakeOrderDetailsActivity.class);
            settle();
            click(failed, R.id.ivPhoneIt_activity_takeorderdetails);
            assertNull(shadowOf(failed).getNextStartedActivity());
        });

        open(list, 0);
        TakeOrderDetailsActivity details = next(main, TakeOrderDetailsActivity.class);
        waitUntil("details", () -> text(details, R.id.tvOrderNum_activity_takeorderdetails).equals("100026"));
        assertEquals("057188000003", text(details, R.id.tvPhoneNum_activity_takeorderdetails));
        // The pickup is done from the details screen, which then closes.
        click(details, R.id.btnGrabOrder_activity_takeorderdetails);
        waitForToast("取货成功");
        assertTrue(details.isFinishing());
        assertEquals("2", order("100026", "send_status"));

        // the list still shows 100026; it can no longer go back
        open(list, 0);
        TakeOrderDetailsActivity again = next(main, TakeOrderDetailsActivity.class);
        waitUntil("details", () -> text(again, R.id.tvOrderNum_activity_takeorderdetails).equals("100026"));
        // The list is not refreshed, so 100026 is opened again; the server refuses to cancel an
        // order that has already been picked up, and the screen stays open.
        click(again, R.id.btnCancleOrder_activity_takeorderdetails);
        waitForToast("订单状态已变化，无法操作");
        assertFalse(again.isFinishing());

        open(list, 1);
        TakeOrderDetailsActivity cancel = next(main, TakeOrderDetailsActivity.class);
        waitUntil("details", () -> text(cancel, R.id.tvOrderNum_activity_takeorderdetails).equals("100025"));
        // Cancelling 100025 returns it to the hall: its status goes back to 0 and its courier id
        // becomes empty.
        click(cancel, R.id.btnCancleOrder_activity_takeorderdetails);
        waitForToast("订单已取消，已退回抢单大厅");
        assertTrue(cancel.isFinishing());
        assertEquals("0", order("100025", "send_status"));
        assertEquals("", order("100025", "user_distribution_id"));
    }

    @Test
    public void deliveryListNotifiesAndCallsTheCustomerAndDeliversForIncome() {
        MainActivity main = login();
        ListView list = (ListView) tab(main, R.id.btnSend_activity_main).findViewById(R.id.lvSendContent_fragment_send);
        waitRows(list, 2);
        // 100028 (customer 2, shop 1) was picked up last
        assertEquals("收货人(" + order("100028", "user_name") + ")", cell(list, 0, R.id.tvUserName_fragment_send_item));

        tap(list, 0, R.id.ivTalkWithUser_fragment_send_item);
        waitForToast("通知已发送");
        assertEquals("user_2", lastNotice().get("target_id"));
        assertEquals("配送员李明正在进行配送，预计将在30分钟内送达。请注意查收", lastNotice().get("content"));

        tap(list, 0, R.id.ivPhoneUser_fragment_send_item);
        assertCalls(main, order("100028", "user_phone"));

        // Delivery sets status 3, adds an income row of 4.00 for courier 1 for this order, and
        // courier 1's balance becomes 132.50.
        tap(list, 0, R.id.tvDo_fragment_send_item);
        waitForToast("订单已送达");
        waitRows(list, 1);
        assertEquals("3", order("100028", "send_status"));
        Map<String, String> income = StubServer.rows("incomes").get(StubServer.rows("incomes").size() - 1);
        assertEquals(Arrays.asList("100028", "4.00", "1"),
                Arrays.asList(income.get("order_sn"), income.get("money"), income.get("object_id")));
        assertEquals("132.50", StubServer.row("couriers", "1").get("money"));
    }

    @Test
    public void pickupAndDeliveryListsLoadOnePageAtATimeAndAPageThatFailedWhenScrolledAgain() {
        MainActivity main = login();
        // 100018 is designated to courier 2
        step(ApiUrls.distributionGrabOrderUrl, 1, 17, "1");
        // Grabbing 19 orders and leaving out 100018 brings the pickup list, which already holds 2,
        // to 21 rows.
        step(ApiUrls.distributionGrabOrderUrl, 19, 20, "1");
        ListView list = pickup(main);
        loadsOnePageAtATime(list);
        failedPageShowsWhenScrolledAgain(list, 21);

        // Picking up nine orders moves them to the delivery list, so its 2 rows become 11: one
        // page of 10, then one more row.
        step(ApiUrls.userDistributionTakeOrderUrl, 1, 9, "2");
        ListView send = (ListView) tab(main, R.id.btnSend_activity_main).findViewById(R.id.lvSendContent_fragment_send);
        waitRows(send, 10);
        failedPageShowsWhenScrolledAgain(send, 11);
    }
}
