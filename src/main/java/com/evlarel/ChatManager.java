/*
 * Sets up the Rong IM chat kit for the app. init builds one instance, whose constructor starts its
 * own Volley queue and registers the user-info provider and the click, send and receive listeners,
 * each holding a back-reference to this manager. initRongConfig is called separately and adds the
 * connection listener and the input panel plugins. When the provider lacks a user, requestUserInfo
 * posts a lookup whose reply lands in UserInfoResponseListener, which caches the user and
 * refreshes the chat kit.
 */
package com.evlarel;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.config.ApiUrls;
import app.net.JsonObjectPostRequest;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.TextInputProvider;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;


public class ChatManager {

    final static String TAG = ChatManager.class.getSimpleName();

    Context context;
    public static ChatManager instance;

    /**
     * Double-checked under the class lock so only the first call builds the instance; later calls
     * with another Context change nothing.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager(context);
                }
            }
        }
    }


    protected RequestQueue requestQueue;

    private ChatManager(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context);
        requestQueue.start();
        registerListeners();

    }

    /**
     * Returns null until init has run.
     */
    public static ChatManager getInstance() {
        return instance;
    }

    private void registerListeners() {
        RongIM.setUserInfoProvider(new ChatUserInfoProvider(this), true);
        RongIM.setConversationBehaviorListener(new ConversationClickListener(this));
        RongIM.setConversationListBehaviorListener(new ConversationListListener(this));
        RongIM.getInstance().setSendMessageListener(new SendMessageListener(this));
        RongIM.setOnReceiveMessageListener(new ReceiveMessageListener(this));
    }

    public void initRongConfig() {

        RongIM.getInstance().getRongIMClient();
        RongIMClientWrapper.setConnectionStatusListener(new ConnectionStatusListener(this));


        RongIM.setPrimaryInputProvider(new TextInputProvider(RongContext.getInstance()));
        // One array is shared by the five resetInputExtensionProvider calls below, so each listed
        // conversation type gets the same image and camera buttons beside the text input.
        InputProvider.ExtendProvider[] providers = {
                new ImageInputProvider(RongContext.getInstance()),               //图片模块
                new CameraInputProvider(RongContext.getInstance())               //拍照模块
        };
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, providers);
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.DISCUSSION, providers);
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.GROUP, providers);
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.CUSTOMER_SERVICE, providers);
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.CHATROOM, providers);
    }

    final void requestUserInfo(String idPrefix, String user_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        // idPrefix travels with the response listener, which builds the reload key from it and the
        // returned user id.
        JsonObjectPostRequest postJsonRequest = new JsonObjectPostRequest(ApiUrls.chatUserInfoUrl, new UserInfoResponseListener(this, idPrefix), new UserInfoErrorListener(this), params);
        // Queued on the application-wide queue from ServerApplication, not on this manager's own
        // requestQueue. The call returns at once and the reply arrives later on the listeners.
        ServerApplication.requestQueue.add(postJsonRequest);

    }
}
