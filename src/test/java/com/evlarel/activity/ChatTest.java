/*
 * Exercises the app's RongIM chat integration against the stub server. It covers connecting after
 * login and auto-login, the 消息 tab's conversation list, sending and receiving, titles for each
 * conversation type, and joining and leaving a location share. List contents are read as text:
 * texts flattens a view's TextViews into "a|b|" and shown puts one such string per row. row and
 * open find and tap a row by its text. post calls the server directly as a shop or public service
 * so events arrive from outside the app, and the chat screen is paused and resumed before the test
 * waits for them.
 */
package com.evlarel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.evlarel.AppTest;
import com.evlarel.R;
import com.evlarel.ServerApplication;

import app.config.ApiUrls;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.UserCache;
import app.util.Md5Util;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.ConversationView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant.RealTimeLocationStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The chat jobs: connecting, the 消息 tab, a conversation, its title and location sharing. */
public class ChatTest extends AppTest {

    /**
     * This is the notification text that must appear in the list and in the conversation after
     * notifyShopAndOpenMessages. It is matched as a substring of shown's output.
     */
    static final String NOTICE = "配送员李明正在取货途中，预计将在10分钟内到达。";

    @Test
    public void connectsAfterLoginAndAutoLoginButRefusesAForgedToken() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // A hand-built token for another user must start no screen and must not make that user the
        // current one.
        login.connectRongIM("service_2:" + Md5Util.md5("service_2"));
        settle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNotEquals("service_2", RongIMClient.getInstance().getCurrentUserId());

        // The listener is cleared before each login, so assertConnected can prove the app
        // installed its own listener again.
        RongIMClientWrapper.setConnectionStatusListener(null);
        type(login, R.id.etAccount_activity_login, PHONE);
        type(login, R.id.etPassword_activity_login, PASSWORD);
        click(login, R.id.tvLogin_activity_login);
        next(login, MainActivity.class);
        assertConnected();

        // The saved phone and password log in again from the splash.
        RongIMClientWrapper.setConnectionStatusListener(null);
        // Clearing the current user info makes the name and portrait checked next come from this
        // second connect.
        RongIM.getInstance().setCurrentUserInfo(null);
        launch(MainActivity.class);
        assertConnected();
    }

    static void assertConnected() throws Exception {
        assertEquals("service_1", RongIMClient.getInstance().getCurrentUserId());
        // The listener is a static field read by reflection, which is why get is called with null.
        Field listener = RongIMClient.class.getDeclaredField("connectionStatusListener");
        listener.setAccessible(true);
        assertEquals("com.evlarel.ConnectionStatusListener", listener.get(null).getClass().getName());
        UserInfo me = RongIM.getInstance().getUserInfo("service_1");
        assertEquals("小李", me.getName());
        // The portrait URI is the server's upload base joined with the courier row's face path.
        assertEquals(ApiUrls.uploadUrl + "face/courier1.png", me.getPortraitUri().toString());
    }

    @Test
    public void theNotifiedShopIsListedWithItsName() {
        // The shop is seen for the first time, as after a fresh install (the database outlives a test).
        DatabaseManager.getInstance().getWritableDb().delete(DatabaseHelper.USER_TABLE, null, null);
        ListView list = notifyShopAndOpenMessages();
        waitUntil("the shop's name", () -> shown(list).contains("二食堂快餐|" + NOTICE));
        // After the lookup, the shop's name must also be in the local user cache.
        assertEquals("二食堂快餐", UserCache.loadUser("shop_2").getName());
        // A contact notice without text is taken by the app's click handler and opens nothing.
        UIConversation notice = new UIConversation(new Conversation(Conversation.ConversationType.PRIVATE, "shop_2",
                new ContactNotificationMessage(null, "{}"), 1));
        // Returning true means the app's handler took the click.
        assertTrue(RongIM.getConversationListBehaviorListener().onConversationClick(list.getContext(), null, notice));
    }

    @Test
    public void aConversationSendsAndReceives() throws Exception {
        ListView list = notifyShopAndOpenMessages();
        waitUntil("the shop's name", () -> shown(list).contains("二食堂快餐"));
        // open builds the conversation from the intent that tapping the list row started.
        ActivityController<ConversationActivity> controller = open(list, "二食堂快餐");
        ConversationActivity chat = controller.get();
        ConversationView view = (ConversationView) chat.findViewById(R.id.conversation);
        assertEquals("二食堂快餐", text(chat, R.id.tvTitle_base_title));
        // Message rows show the sender's name followed by ": ", then the text, with "|" after each
        // TextView.
        waitUntil("the notice", () -> shown(view.getMessageListView()).contains("小李: |" + NOTICE));

        view.getInputView().setText("马上就到");
        assertTrue(view.getSendButton().performClick());
        waitUntil("the sent text", () -> shown(view.getMessageListView()).contains("小李: |马上就到"));
        // A send leaves both an onSend and an onSent line under the ChatManager log tag.
        assertTrue(logged("--onSend:马上就到"));
        assertTrue(logged("onSent-TextMessage:马上就到"));

        // The reply comes from the server as shop_2 to service_1.
        post("rong/message/send", "user_id", "shop_2", "conversation_type", "PRIVATE", "target_id", "service_1", "content", "好的");
        controller.pause().resume();
        waitUntil("the reply", () -> shown(view.getMessageListView()).contains("二食堂快餐: |好的"));
        assertTrue(logged("onReceived-TextMessage:好的"));
        // The courier's own message must never be logged as received.
        assertFalse(logged("onReceived-TextMessage:马上就到"));
    }

    @Test
    public void titlesFollowTheConversationType() throws Exception {
        // One group, one discussion and one public-service message are sent before login, so all
        // three are listed.
        post("rong/message/send", "user_id", "shop_2", "conversation_type", "GROUP", "target_id", "group1", "content", "午饭");
        post("rong/message/send", "user_id", "shop_1", "conversation_type", "DISCUSSION", "target_id", "discuss1", "content", "集合");
        post("rong/message/send", "user_id", "public1", "conversation_type", "PUBLIC_SERVICE", "target_id", "service_1", "content", "公告");
        MainActivity main = login();
        click(main, R.id.btnMessage_activity_main);
        ListView list = (ListView) main.findViewById(R.id.conversationlist);
        waitUntil("three conversations", () -> shown(list).contains("公告") && shown(list).contains("集合") && shown(list).contains("午饭"));
        // Unread messages show their count, a discussion's only a mark.
        assertTrue(shown(list), shown(list).contains("group1|午饭|1|") && shown(list).contains("discuss1|集合|●|"));
        assertTitle(open(list, "午饭").get(), "张同学,二食堂快餐,小李");
        assertTitle(open(list, "集合").get(), "东校区配送讨论组");
        assertTitle(open(list, "公告").get(), "校园配送服务号");

        // A discussion the courier is not in, as a notification would open it: no location entry.
        ConversationActivity outside = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.evlarel/conversation/discussion?targetId=discuss2&title=discuss2"))).setup().get();
        assertTitle(outside, "不在讨论组中");
        assertEquals(View.GONE, outside.findViewById(R.id.tvRight_base_title).getVisibility());

        // The group's info can't be had: 群聊.
        ServerApplication.requestQueue = new RequestQueue(new NoCache(), request -> {
            throw new NoConnectionError();
        });
        // A Volley queue handles nothing until start is called.
        ServerApplication.requestQueue.start();
        assertTitle(open(list, "午饭").get(), "群聊");
    }

    @Test
    public void joinsThePeersLocationShareAndQuitsItOnLeaving() throws Exception {
        post("rong/message/send", "user_id", "shop_1", "conversation_type", "PRIVATE", "target_id", "service_1", "content", "在吗");
        MainActivity main = login();
        click(main, R.id.btnMessage_activity_main);
        ListView list = (ListView) main.findViewById(R.id.conversationlist);
        waitUntil("the shop's name", () -> shown(list).contains("东区宿舍超市"));
        ActivityController<ConversationActivity> controller = open(list, "东区宿舍超市");
        ConversationActivity chat = controller.get();
        // The screen first learns the share state. While it is idle, tapping the title's
        // right-hand view must open no dialog.
        waitUntil("the state", () -> chat.locationStatus == RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_IDLE);
        click(chat, R.id.tvRight_base_title);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The server starts a share as shop_1, which the courier's screen must see as incoming.
        post("rong/location/start", "user_id", "shop_1", "conversation_type", "PRIVATE", "target_id", "service_1");
        controller.pause().resume();
        waitUntil("the peer's share", () -> chat.locationStatus == RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_INCOMING);
        click(chat, R.id.tvRight_base_title);
        AlertDialog join = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("加入位置共享", shadowOf(join).getMessage().toString());
        press(join, DialogInterface.BUTTON_POSITIVE);
        waitUntil("共享中", () -> text(chat, R.id.tvRight_base_title).equals("共享中"));
        // locationState reads the courier's side of the share from the server, not from the app.
        assertEquals("CONNECTED", locationState());

        // Leaving asks first: 取消 stays and keeps sharing, 离开 quits the share and leaves.
        press(leave(chat), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(chat.isFinishing());
        press(leave(chat), DialogInterface.BUTTON_POSITIVE);
        assertTrue(chat.isFinishing());
        // After the courier quits, the server's state for the courier must return to INCOMING.
        waitUntil("the share quit", () -> "INCOMING".equals(locationState()));
    }

    static AlertDialog leave(ConversationActivity chat) {
        // Back during an active share must raise a confirmation instead of finishing. Its message
        // is checked before the dialog is returned.
        chat.onBackPressed();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在共享位置，离开将退出位置共享", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        assertTrue(dialog.isShowing());
        // The click must be handled, and settling afterwards lets the dialog's action run before
        // the test checks the result.
        assertTrue(dialog.getButton(button).performClick());
        settle();
    }

    static void assertTitle(Activity chat, String title) {
        // Polling is needed because the title can be filled in after an asynchronous lookup.
        waitUntil("title " + title, () -> text(chat, R.id.tvTitle_base_title).equals(title));
    }

    /** Logs in, notifies the shop of order 100025 from 提取订单, and shows the 消息 tab's list. */
    static ListView notifyShopAndOpenMessages() {
        MainActivity main = login();
        // This is the 提取订单 tab. Order 100025's row must be on screen before its talk icon is
        // tapped.
        click(main, R.id.btnCancleOrder_activity_main);
        ListView orders = (ListView) main.findViewById(R.id.lvOrderContent_fragment_cancle_order);
        waitUntil("order 100025", () -> shown(orders).contains("100025"));
        assertTrue(row(orders, "100025").findViewById(R.id.ivTalkWithUser_fragment_cancle_order_item).performClick());
        waitForToast("通知已发送");
        click(main, R.id.btnMessage_activity_main);
        ListView list = (ListView) main.findViewById(R.id.conversationlist);
        waitUntil("the conversation", () -> shown(list).contains(NOTICE));
        return list;
    }

    /** Taps the list's row showing text and builds the conversation it starts. */
    static ActivityController<ConversationActivity> open(ListView list, String text) {
        View row = row(list, text);
        // performItemClick needs the adapter position, which getPositionForView works out from the
        // row view.
        int position = list.getPositionForView(row);
        assertTrue(list.performItemClick(row, position, position));
        Intent started = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        // The started intent is resolved through the package manager, so the check covers where an
        // intent without a class name would land.
        assertEquals(ConversationActivity.class.getName(),
                list.getContext().getPackageManager().resolveActivity(started, 0).activityInfo.name);
        // The tap only records the intent, so the conversation is built here from that same
        // intent.
        return Robolectric.buildActivity(ConversationActivity.class, started).setup();
    }

    static View row(ListView list, String text) {
        // Only rows currently laid out are searched. When no row matches, the error prints every
        // row shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in\n" + shown(list));
    }

    /** The texts of the rows a list shows, each row's TextViews joined with "|". */
    static String shown(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(texts(list.getChildAt(i))).append('\n');
        }
        return rows.toString();
    }

    static String texts(View view) {
        // A TextView ends the recursion. Other views contribute only through their children, so a
        // plain View yields "".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Whether ChatManager's listeners logged a line starting with message. */
    static boolean logged(String message) {
        // ShadowLog captures android.util.Log calls, and a line matches when it starts with
        // message.
        return ShadowLog.getLogsForTag("ChatManager").stream().anyMatch(log -> log.msg.startsWith(message));
    }

    /** The courier's location-sharing state in the conversation with shop_1, as the server keeps it. */
    static String locationState() {
        try {
            // Any failure becomes an AssertionError, so waitUntil lambdas can call this without
            // handling checked exceptions.
            return post("rong/location/state", "user_id", "service_1", "conversation_type", "PRIVATE", "target_id", "shop_1")
                    .getJSONObject("data").getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A call to the server as someone else (a shop, a public service) makes it. */
    static JSONObject post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // fields alternate name and value, so an odd count throws an index error. Only the values
        // are URL-encoded.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.baseUrl + path).openConnection();
        // setDoOutput makes the request a POST with the form as its body. A failing status makes
        // getInputStream throw.
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
    }
}
