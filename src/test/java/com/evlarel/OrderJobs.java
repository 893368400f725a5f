/*
 * Helpers shared by the order tests, built on AppTest. They switch the main screen's tabs, count,
 * read and tap list rows, check paging, and move orders through server steps. Row counts always
 * leave out the list's loading footer, and that footer sits at index rows(list), which the
 * failed-page check relies on. Most helpers wait for the list or the server to change before they
 * return, so callers can assert at once.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evlarel.activity.MainActivity;

import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;


import stubserver.StubServer;

/** What the order tests share: the main screen's tabs, and reading and tapping list rows. */
abstract class OrderJobs extends AppTest {

    /** Taps a bottom tab of main and returns the view of the screen it shows. */
    static View tab(MainActivity main, int button) {
        // Exactly one child of the screen frame may be visible after the tap; seeing two, or none,
        // fails the test.
        click(main, button);
        ViewGroup screens = (ViewGroup) main.findViewById(R.id.flContant_activity_main);
        View shown = null;
        for (int i = 0; i < screens.getChildCount(); i++) {
            if (screens.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertNull("two screens shown", shown);
                shown = screens.getChildAt(i);
            }
        }
        assertNotNull("no screen shown", shown);
        return shown;
    }

    /** The number of order rows in list (its footer left out). */
    static int rows(ListView list) {
        // The adapter's count includes footers, so 10 orders with a loading footer give 11 - 1 =
        // 10.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    static void waitRows(ListView list, int n) {
        waitUntil(n + " rows", () -> rows(list) == n);
    }

    /**
     * The list must reach exactly rows, and it must still have that count after settling, so a
     * further page loading later would fail.
     */
    static void scrollAndWait(ListView list, int rows) {
        scrollToEnd(list);
        waitRows(list, rows);
        settle();
        assertEquals(rows, rows(list));
    }

    /** Stopped at the end again while page 2 loads, list leaves page 3 for the next scroll. */
    static void loadsOnePageAtATime(ListView list) {
        // The second scrollToEnd comes while page 2 is still loading; if it asked for page 3 as
        // well, the list would grow past 20 after settling and the check in scrollAndWait would
        // fail.
        waitRows(list, 10);
        scrollToEnd(list);
        scrollAndWait(list, 20);
    }

    /** The text of view id in every row. */
    static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // rows(list) is read again on every pass, so the column matches the rows shown when the
        // loop ends.
        for (int i = 0; i < rows(list); i++) {
            texts.add(cell(list, i, id));
        }
        return texts;
    }

    /** Taps view id of row i. */
    static void tap(ListView list, int i, int id) {
        View v = row(list, i).findViewById(id);
        assertNotNull(v);
        v.performClick();
        // Idling the main looper runs whatever work the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i itself. */
    static void open(ListView list, int i) {
        // Position and id are both passed as i, as for a row of a list without stable ids.
        list.performItemClick(row(list, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen from started is a call (ACTION_CALL) to phone. */
    static void assertCalls(android.app.Activity from, String phone) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call returns
        // the activity started after it.
        Intent call = shadowOf(from).getNextStartedActivity();
        assertNotNull("no call", call);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    /**
     * Orders 100000+first to 100000+last go through one step as courier 1's phone sends it (url: grab,
     * pickup or delivery), then each has send_status status.
     */
    static void step(String url, int first, int last, String status) {
        // The requests go through the app's queue and ignore both replies and errors; success is
        // judged only by the server's send_status. The range includes both ends, and an empty
        // range ends the wait at once, because allMatch on nothing is true.
        IntStream.rangeClosed(first, last).forEach(i -> ServerApplication.requestQueue.add(new JsonObjectPostRequest(url, r -> { }, e -> { },
                Map.of("order_sn", String.valueOf(100000 + i), "user_distribution_id", "1", "signature", AppConfig.accessToken))));
        waitUntil("send_status " + status, () -> IntStream.rangeClosed(first, last).allMatch(i -> order(String.valueOf(100000 + i), "send_status").equals(status)));
    }

    /**
     * The next page of list fails with a network error, and a tap on its loading footer opens
     * nothing; scrolled to the end again, list then shows that page: rows in all.
     */
    static void failedPageShowsWhenScrolledAgain(ListView list, int rows) {
        // The footer is the view just past the last order row, at index rows(list). Tapping it
        // while offline must not open anything, and the wait ends when the failed load hides it.
        offline(() -> {
            scrollToEnd(list);
            View footer = row(list, rows(list));
            assertEquals(View.VISIBLE, footer.getVisibility());
            open(list, rows(list));
            waitUntil("the error", () -> footer.getVisibility() == View.GONE);
        });
        // The list's context is cast to an Activity; the check runs after offline has returned, so
        // any activity started by the footer tap would show up here.
        assertNull(shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity());
        scrollToEnd(list);
        // The first scroll after the network returns has to load the failed page, bringing the
        // list to rows in all.
        waitRows(list, rows);
    }

    /** A field of an order as the server holds it. */
    static String order(String sn, String field) {
        // Returns the field of the first order with this number; an unknown number fails the test,
        // and a field the row lacks gives null.
        for (Map<String, String> o : StubServer.rows("orders")) {
            if (o.get("order_sn").equals(sn)) {
                return o.get(field);
            }
        }
        throw new AssertionError("no order " + sn);
    }
}
