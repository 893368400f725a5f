// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.Md5Util;

import io.rong.imlib.location.RealTimeLocationConstant.RealTimeLocationStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The chat client: connects with a token issued by the chat server, and reads and writes the
 * connected user's conversations, messages, discussions, public services and location sharing
 * through the chat server's rong/* calls. Every callback runs on the main thread.
 */
public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final RongIMClient instance = new RongIMClient();

    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener receiveMessageListener;

    private String currentUserId;
    // Ids of the messages this client has already fetched or sent.
    private final Set<String> knownMessageIds = new HashSet<String>();
    private final Map<String, RealTimeLocationStatus> locationStates = new HashMap<String, RealTimeLocationStatus>();
    private final Map<String, RealTimeLocationListener> locationListeners = new HashMap<String, RealTimeLocationListener>();

    public static RongIMClient getInstance() {
        return instance;
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the connected user id. */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    /**
     * Three codes with no numeric values, unlike the Rong SDK's ErrorCode, which has many and
     * gives each a number through getValue.
     */
    public enum ErrorCode {
        /** No user is connected. */
        NOT_CONNECTED,
        /** The chat server could not be reached or refused the call. */
        REQUEST_FAILED,
        /** The connected user is not a member of the discussion. */
        NOT_IN_DISCUSSION
    }

    public interface ConnectionStatusListener {
        /**
         * Two states only, where the Rong SDK also reports CONNECTING, NETWORK_UNAVAILABLE,
         * KICKED_OFFLINE_BY_OTHER_CLIENT and more.
         */
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public interface OnReceiveMessageListener {
        /** left: how many of the messages received together are still to come. */
        boolean onReceived(Message message, int left);
    }

    /**
     * Only a status callback, unlike the Rong SDK's listener, which also reports received
     * locations, participants joining or quitting, and errors.
     */
    public interface RealTimeLocationListener {
        void onStatusChange(RealTimeLocationStatus status);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Accepts a token "userId:md5("evlarel-chat:" + userId)", as the chat server issues them, and
     * connects that user; any other token is refused through onTokenIncorrect.
     */
    public void connect(String token, final ConnectCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        int cut = token == null ? -1 : token.lastIndexOf(':');
        // No network call is made, unlike the Rong SDK, which has Rong's cloud check the token
        // over its standing connection.
        if (cut <= 0 || !Md5Util.md5("evlarel-chat:" + token.substring(0, cut)).equals(token.substring(cut + 1))) {
            Log.w(TAG, "token refused");
            main.post(callback::onTokenIncorrect);
            return;
        }
        final String userId = token.substring(0, cut);
        // A new connection has seen no messages and no location state yet.
        knownMessageIds.clear();
        locationStates.clear();
        currentUserId = userId;
        main.post(() -> {
            callback.onSuccess(userId);
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return currentUserId == null ? ConnectionStatusListener.ConnectionStatus.DISCONNECTED
                : ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** The connected user's conversations, newest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        if (!connected(callback)) {
            return;
        }
        CloudCall.post("rong/conversation/list", params(), answer -> {
            if (!CloudCall.isCode(answer, 200, 250)) {
                callback.onError(ErrorCode.REQUEST_FAILED);
                return;
            }
            List<Conversation> conversations = new ArrayList<Conversation>();
            JSONArray rows = rows(answer);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                conversations.add(new Conversation(type(row.optString("conversation_type")), row.optString("target_id"),
                        new TextMessage(row.optString("content")), row.optInt("unread_count")));
            }
            callback.onSuccess(conversations);
        });
    }

    /**
     * The messages of one conversation, oldest first. Those this client has not seen before and
     * that another user sent are handed to the OnReceiveMessageListener first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId,
            final ResultCallback<List<Message>> callback) {
        if (!connected(callback)) {
            return;
        }
        CloudCall.post("rong/message/list", params(type, targetId), answer -> {
            if (!CloudCall.isCode(answer, 200, 250)) {
                callback.onError(ErrorCode.REQUEST_FAILED);
                return;
            }
            List<Message> messages = new ArrayList<Message>();
            List<Message> received = new ArrayList<Message>();
            JSONArray rows = rows(answer);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                Message message = new Message(row.optString("message_id"), type(row.optString("conversation_type")),
                        row.optString("target_id"), row.optString("sender_user_id"),
                        new TextMessage(row.optString("content")), Message.SentStatus.SENT);
                messages.add(message);
                if (knownMessageIds.add(message.getMessageId()) && !message.getSenderUserId().equals(currentUserId)) {
                    received.add(message);
                }
            }
            // Messages from others reach the listener only here, when history is fetched, unlike
            // the Rong SDK, which pushes them as they arrive.
            for (int i = 0; i < received.size(); i++) {
                if (receiveMessageListener != null) {
                    receiveMessageListener.onReceived(received.get(i), received.size() - 1 - i);
                }
            }
            callback.onSuccess(messages);
        });
    }

    /** Sends a text message from the connected user; on success it carries its id and time. */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        if (!connected(callback)) {
            message.setSentStatus(Message.SentStatus.FAILED);
            return;
        }
        Map<String, String> params = params(message.getConversationType(), message.getTargetId());
        // Only text content is posted, unlike the Rong SDK, which sends any registered message
        // content.
        params.put("content", ((TextMessage) message.getContent()).getContent());
        CloudCall.post("rong/message/send", params, answer -> {
            JSONObject data = answer == null ? null : answer.optJSONObject("data");
            if (!CloudCall.isCode(answer, 200) || data == null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                callback.onError(ErrorCode.REQUEST_FAILED);
                return;
            }
            message.setSent(data.optString("message_id"));
            knownMessageIds.add(message.getMessageId());
            callback.onSuccess(message);
        });
    }

    /** A discussion by id; NOT_IN_DISCUSSION when the connected user is not one of its members. */
    public void getDiscussion(String discussionId, final ResultCallback<Discussion> callback) {
        if (!connected(callback)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("discussion_id", discussionId);
        CloudCall.post("rong/discussion", params, answer -> {
            JSONObject data = answer == null ? null : answer.optJSONObject("data");
            if (!CloudCall.isCode(answer, 200) || data == null) {
                callback.onError(ErrorCode.REQUEST_FAILED);
            } else if (!Arrays.asList(data.optString("member_ids").split("\\s*,\\s*")).contains(currentUserId)) {
                callback.onError(ErrorCode.NOT_IN_DISCUSSION);
            } else {
                callback.onSuccess(new Discussion(data.optString("name")));
            }
        });
    }

    public void getPublicServiceProfile(String targetId, final ResultCallback<PublicServiceProfile> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("target_id", targetId);
        CloudCall.post("rong/publicservice", params, answer -> {
            JSONObject data = answer == null ? null : answer.optJSONObject("data");
            if (!CloudCall.isCode(answer, 200) || data == null) {
                callback.onError(ErrorCode.REQUEST_FAILED);
            } else {
                callback.onSuccess(new PublicServiceProfile(data.optString("name")));
            }
        });
    }

    /**
     * The last known location-sharing state of a conversation for the connected user, or null
     * while it has not been read from the chat server yet.
     */
    public RealTimeLocationStatus getRealTimeLocationCurrentState(Conversation.ConversationType type, String targetId) {
        return locationStates.get(key(type, targetId));
    }

    /** Keeps the listener told of the conversation's location-sharing state, starting now. */
    public void addRealTimeLocationListener(Conversation.ConversationType type, String targetId,
            RealTimeLocationListener listener) {
        locationListeners.put(key(type, targetId), listener);
        updateRealTimeLocationState(type, targetId);
    }

    public void removeRealTimeLocationListener(Conversation.ConversationType type, String targetId) {
        locationListeners.remove(key(type, targetId));
    }

    /** Reads the conversation's location-sharing state from the chat server. */
    public void updateRealTimeLocationState(final Conversation.ConversationType type, final String targetId) {
        if (currentUserId == null) {
            return;
        }
        CloudCall.post("rong/location/state", params(type, targetId), answer -> {
            JSONObject data = answer == null ? null : answer.optJSONObject("data");
            if (!CloudCall.isCode(answer, 200) || data == null) {
                return;
            }
            RealTimeLocationStatus status = RealTimeLocationStatus.valueOf(
                    "RC_REAL_TIME_LOCATION_STATUS_" + data.optString("status").toUpperCase(Locale.US));
            locationStates.put(key(type, targetId), status);
            RealTimeLocationListener listener = locationListeners.get(key(type, targetId));
            if (listener != null) {
                listener.onStatusChange(status);
            }
        });
    }

    public void startRealTimeLocation(Conversation.ConversationType type, String targetId) {
        changeRealTimeLocation("rong/location/start", type, targetId);
    }

    public void joinRealTimeLocation(Conversation.ConversationType type, String targetId) {
        changeRealTimeLocation("rong/location/join", type, targetId);
    }

    public void quitRealTimeLocation(Conversation.ConversationType type, String targetId) {
        changeRealTimeLocation("rong/location/quit", type, targetId);
    }

    private void changeRealTimeLocation(String path, final Conversation.ConversationType type, final String targetId) {
        if (currentUserId == null) {
            return;
        }
        // The state changes here only when read back from the chat server, whereas the Rong SDK
        // pushes each change to its listener.
        CloudCall.post(path, params(type, targetId), answer -> updateRealTimeLocationState(type, targetId));
    }

    private boolean connected(ResultCallback<?> callback) {
        if (currentUserId != null) {
            return true;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
        return false;
    }

    private Map<String, String> params() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", currentUserId);
        return params;
    }

    private Map<String, String> params(Conversation.ConversationType type, String targetId) {
        Map<String, String> params = params();
        params.put("conversation_type", type.name());
        params.put("target_id", targetId);
        return params;
    }

    private static JSONArray rows(JSONObject answer) {
        JSONObject data = answer.optJSONObject("data");
        JSONArray rows = data == null ? null : data.optJSONArray("return_data");
        return rows == null ? new JSONArray() : rows;
    }

    private static Conversation.ConversationType type(String name) {
        return Conversation.ConversationType.valueOf(name.toUpperCase(Locale.US));
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }
}
