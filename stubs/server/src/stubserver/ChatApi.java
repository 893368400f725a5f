// Part of stubs/server, the stand-in for the courier app's back-end server (which cannot be had):
// chat tokens, peers' names, group info, the order notices, and the rong/* calls through which
// stubs/rong keeps conversations, messages and location sharing here.
package stubserver;

import app.config.ApiUrls;
import app.util.Md5Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Req;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.db;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;

/**
 * Serves the chat routes registered with on(). Tokens and profiles turn a chat id into a courier,
 * shop or customer row by its prefix (service_, shop_ or user_). Notices and rong/message/send add
 * rows to the messages table. targetFor works out a message's conversation for each viewer: a
 * group or discussion message belongs to its id when the viewer sent it or is a member, and a
 * private message belongs to the other party. conversations walks the messages newest first and
 * counts as unread those with ids past the db.read mark, which messages() moves forward. Location
 * sharers sit in db.sharing under a key that puts the two private ids in order, so both users
 * reach the same set.
 */
final class ChatApi {

    static void routes() {
        on(ApiUrls.chatTokenUrl, false, ChatApi::token);
        on(ApiUrls.chatUserInfoUrl, false, ChatApi::userInfo);
        on(ApiUrls.groupChatInfoUrl, true, ChatApi::group);
        on(ApiUrls.sendRongYunMessageUrl, true, ChatApi::notice);
        String rong = ApiUrls.baseUrl + "rong/";
        on(rong + "conversation/list", false, ChatApi::conversations);
        on(rong + "message/list", false, ChatApi::messages);
        on(rong + "message/send", false, ChatApi::send);
        on(rong + "location/state", false, r -> location(r, 0));
        on(rong + "location/start", false, r -> location(r, 1));
        on(rong + "location/join", false, r -> location(r, 1));
        on(rong + "location/quit", false, r -> location(r, -1));
        on(rong + "discussion", false, r -> found(db.row("discussions", r.value("discussion_id")), "讨论组不存在"));
        on(rong + "publicservice", false, r -> found(db.row("public_services", r.value("target_id")), "公众号不存在"));
    }

    private static Map<String, Object> found(Object data, String missing) {
        return data == null ? answer(404, missing) : ok("获取成功", data);
    }

    /** id, nick and face of a chat user: service_<courier id>, shop_<shop id> or user_<customer id>; null if unknown. */
    static Map<String, String> person(String chatId) {
        String[] kind = chatId.startsWith("service_") ? new String[]{"couriers", "nickname", "face"}
                : chatId.startsWith("shop_") ? new String[]{"shops", "shop_name", "shop_logo"}
                : chatId.startsWith("user_") ? new String[]{"customers", "nick", "face"} : null;
        String id = chatId.substring(chatId.indexOf('_') + 1);
        Map<String, String> row = kind == null ? null : db.row(kind[0], id);
        return row == null ? null : Store.row("id", id, "nick", row.get(kind[1]), "face", row.get(kind[2]));
    }

    static Map<String, Object> token(Req r) {
        String user = r.value("user_id");
        if (person(user) == null) {
            return answer(404, "用户不存在");
        }
        Map<String, Object> a = answer(200, "获取成功");
        a.put("token", user + ":" + Md5Util.md5("evlarel-chat:" + user));
        return a;
    }

    static Map<String, Object> userInfo(Req r) {
        Map<String, String> info = person(r.value("user_id"));
        if (info == null) {
            return answer(404, "用户不存在");
        }
        Map<String, Object> a = answer(200, "获取成功");
        a.put("info", info);
        return a;
    }

    static Map<String, Object> group(Req r) {
        Map<String, String> g = db.row("groups", r.value("group_id"));
        if (g == null) {
            return answer(404, "群组不存在");
        }
        Map<String, String> user = db.row("customers", g.get("user_id"));
        Map<String, String> shop = db.row("shops", g.get("shop_id"));
        Map<String, String> courier = db.row("couriers", g.get("user_distribution_id"));
        return ok("获取成功", Map.of("user", Store.row("nick", user.get("nick"), "face", user.get("face")),
                "shop", Store.row("shop_name", shop.get("shop_name"), "shop_logo", shop.get("shop_logo")),
                "user_distribution", Store.row("nickname", courier.get("nickname"), "face", courier.get("face"))));
    }

    /** The app's notice to a shop or a customer: a private message from from_user_id to to_user_id. */
    static Map<String, Object> notice(Req r) {
        if (person(r.value("to_user_id")) == null || r.value("from_user_id").isEmpty() || r.value("content").isEmpty()) {
            return answer(400, "通知发送失败");
        }
        store("PRIVATE", r.value("from_user_id"), r.value("to_user_id"), r.value("content"));
        return answer(200, "通知已发送");
    }

    private static Map<String, String> store(String type, String from, String to, String content) {
        return db.insert("messages", Store.row("conversation_type", type, "sender_user_id", from, "target_id", to,
                "content", content, "sent_time", String.valueOf(System.currentTimeMillis())));
    }

    private static boolean shared(String type) {
        return type.equals("GROUP") || type.equals("DISCUSSION");
    }

    private static Set<String> members(String type, String id) {
        Map<String, String> g = db.row("groups", id);
        Map<String, String> d = db.row("discussions", id);
        if (type.equals("GROUP") && g != null) {
            return Set.of("user_" + g.get("user_id"), "shop_" + g.get("shop_id"), "service_" + g.get("user_distribution_id"));
        }
        return type.equals("DISCUSSION") && d != null ? new HashSet<>(Arrays.asList(d.get("member_ids").split(","))) : Set.of();
    }

    /**
     * The target of message m's conversation as user sees it, or null when it isn't in one of
     * user's: GROUP and DISCUSSION messages go to the id; others are between sender and target.
     */
    private static String targetFor(Map<String, String> m, String user) {
        String from = m.get("sender_user_id");
        String to = m.get("target_id");
        if (shared(m.get("conversation_type"))) {
            return from.equals(user) || members(m.get("conversation_type"), to).contains(user) ? to : null;
        }
        return from.equals(user) ? to : to.equals(user) ? from : null;
    }

    /** user_id's conversations, newest first, each with its last message and user's unread count. */
    static Map<String, Object> conversations(Req r) {
        String user = r.value("user_id");
        Map<String, Map<String, Object>> convs = new LinkedHashMap<>();
        List<Map<String, String>> messages = db.table("messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            Map<String, String> m = messages.get(i);
            String target = targetFor(m, user);
            if (target == null) {
                continue;
            }
            String key = m.get("conversation_type") + "/" + target;
            Map<String, Object> c = convs.computeIfAbsent(key, k -> new LinkedHashMap<>(Map.of(
                    "conversation_type", m.get("conversation_type"), "target_id", target,
                    "sender_user_id", m.get("sender_user_id"), "content", m.get("content"),
                    "sent_time", m.get("sent_time"), "unread_count", 0)));
            if (!m.get("sender_user_id").equals(user) && Integer.parseInt(m.get("id")) > db.read.getOrDefault(user + "/" + key, 0)) {
                c.put("unread_count", (Integer) c.get("unread_count") + 1);
            }
        }
        convs.values().forEach(c -> c.put("unread_count", String.valueOf(c.get("unread_count"))));
        return ok("获取成功", Map.of("return_data", new ArrayList<>(convs.values())));
    }

    /** The messages of one of user_id's conversations, oldest first; they count as read from then on. */
    static Map<String, Object> messages(Req r) {
        String user = r.value("user_id");
        String type = r.value("conversation_type");
        String target = r.value("target_id");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> m : db.table("messages")) {
            if (m.get("conversation_type").equals(type) && target.equals(targetFor(m, user))) {
                rows.add(Store.row("message_id", m.get("id"), "conversation_type", type, "target_id", target,
                        "sender_user_id", m.get("sender_user_id"), "content", m.get("content"), "sent_time", m.get("sent_time")));
                db.read.put(user + "/" + type + "/" + target, Integer.parseInt(m.get("id")));
            }
        }
        return ok("获取成功", Map.of("return_data", rows));
    }

    static Map<String, Object> send(Req r) {
        if (r.value("user_id").isEmpty() || r.value("conversation_type").isEmpty() || r.value("target_id").isEmpty()) {
            return answer(400, "消息发送失败");
        }
        Map<String, String> m = store(r.value("conversation_type"), r.value("user_id"), r.value("target_id"), r.value("content"));
        return ok("发送成功", Store.row("message_id", m.get("id"), "sent_time", m.get("sent_time")));
    }

    /**
     * Location sharing in a conversation: change 1 starts or joins, -1 quits, 0 only asks. The state
     * is user_id's: IDLE, INCOMING (others share), OUTGOING (only user shares), CONNECTED (both).
     */
    static Map<String, Object> location(Req r, int change) {
        String user = r.value("user_id");
        String type = r.value("conversation_type");
        String target = r.value("target_id");
        String key = type + "/" + (shared(type) ? target
                : user.compareTo(target) < 0 ? user + "|" + target : target + "|" + user);
        Set<String> sharers = db.sharing.computeIfAbsent(key, k -> new HashSet<>());
        if (change > 0) {
            sharers.add(user);
        } else if (change < 0) {
            sharers.remove(user);
        }
        boolean mine = sharers.contains(user);
        boolean others = sharers.size() > (mine ? 1 : 0);
        String status = mine ? (others ? "CONNECTED" : "OUTGOING") : (others ? "INCOMING" : "IDLE");
        return ok(change == 0 ? "获取成功" : "操作成功", Map.of("status", status));
    }
}
