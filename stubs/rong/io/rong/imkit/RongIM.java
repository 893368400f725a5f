// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The chat kit: connects, names users through the app's UserInfoProvider, sends messages through
 * the app's OnSendMessageListener, and opens conversations. Its screens are the plain
 * io.rong.imkit.widget.ConversationListView and ConversationView.
 */
public class RongIM {

    private static final RongIM instance = new RongIM();

    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    private OnSendMessageListener sendMessageListener;
    private UserInfo currentUserInfo;
    private final Map<String, UserInfo> userInfoCache = new HashMap<String, UserInfo>();
    private final RongIMClientWrapper clientWrapper = new RongIMClientWrapper();
    // The lists that show users' names, redrawn when refreshUserInfoCache brings one.
    private final Set<BaseAdapter> userInfoViews = Collections.newSetFromMap(new WeakHashMap<BaseAdapter, Boolean>());

    public interface UserInfoProvider {
        /** The user's name and portrait, or null while they are not known yet. */
        UserInfo getUserInfo(String userId);
    }

    /** Each method returns true when it has handled the tap itself. */
    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);
    }

    /** Each method returns true when it has handled the tap itself. */
    public interface ConversationListBehaviorListener {
        boolean onConversationLongClick(Context context, View view, UIConversation uiConversation);

        boolean onConversationClick(Context context, View view, UIConversation uiConversation);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to send nothing. */
        Message onSend(Message message);

        /** The message's sent status is final here; the error code is null when none applies. */
        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode {
        NOT_IN_CHATROOM, NOT_IN_DISCUSSION, NOT_IN_GROUP, REJECTED_BY_BLACKLIST
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static RongIM getInstance() {
        return instance;
    }

    /** A new connection starts with no users known. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        instance.userInfoCache.clear();
        RongIMClient.getInstance().connect(token, callback);
    }

    /** cacheUserInfo: keep what the provider answers instead of asking it again. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean cacheUserInfo) {
        RongIM.userInfoProvider = provider;
        RongIM.cacheUserInfo = cacheUserInfo;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public RongIMClientWrapper getRongIMClient() {
        return clientWrapper;
    }

    /**
     * The stand-in's conversation view always uses its own text box and send button, so the
     * choice of inputs changes nothing there.
     */
    public static void setPrimaryInputProvider(InputProvider.MainInputProvider provider) {
    }

    /** Image and camera inputs are not offered by the stand-in's text-only conversation view. */
    public void resetInputExtensionProvider(Conversation.ConversationType type, InputProvider.ExtendProvider[] providers) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    /** The current user as set, else the provider's answer (kept when caching was asked for). */
    public UserInfo getUserInfo(String userId) {
        if (currentUserInfo != null && currentUserInfo.getUserId().equals(userId)) {
            return currentUserInfo;
        }
        UserInfo userInfo = userInfoCache.get(userId);
        if (userInfo == null && userInfoProvider != null) {
            userInfo = userInfoProvider.getUserInfo(userId);
            if (userInfo != null && cacheUserInfo) {
                userInfoCache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    /** Redraws adapter whenever refreshUserInfoCache brings a user's info. */
    public void showsUserInfo(BaseAdapter adapter) {
        userInfoViews.add(adapter);
    }

    /**
     * The app hands over a user's info that its provider did not have when asked: it is kept (when
     * caching was asked for) and the lists showing users are redrawn with it.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        if (cacheUserInfo) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
        for (BaseAdapter adapter : new ArrayList<BaseAdapter>(userInfoViews)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a conversation: Intent ACTION_VIEW with
     * rong://&lt;package&gt;/conversation/&lt;type in lower case&gt;?targetId=&lt;id&gt;&amp;title=&lt;title&gt;.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Sends through the OnSendMessageListener: onSend before, onSent once the server answered. */
    public void sendMessage(Message message, final RongIMClient.ResultCallback<Message> callback) {
        final Message outgoing = sendMessageListener == null ? message : sendMessageListener.onSend(message);
        if (outgoing == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(outgoing, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                if (sendMessageListener != null) {
                    sendMessageListener.onSent(sent, null);
                }
                callback.onSuccess(sent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (sendMessageListener != null) {
                    sendMessageListener.onSent(outgoing, null);
                }
                callback.onError(errorCode);
            }
        });
    }
}
