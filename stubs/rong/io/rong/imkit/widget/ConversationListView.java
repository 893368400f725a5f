// Part of the plain stand-in for the Rong IM SDK: its conversation list screen.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected user's conversations, one row each, drawn by the ConversationListAdapter given to
 * setAdapter. refresh() reloads them from the chat server. A tap goes to the
 * ConversationListBehaviorListener and, unless it handled the tap, opens the conversation.
 */
public class ConversationListView extends ListView
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private static final String TAG = "ConversationListView";

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
    }

    public void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> rows = new ArrayList<UIConversation>();
                for (Conversation conversation : conversations) {
                    rows.add(new UIConversation(conversation));
                }
                ((ConversationListAdapter) getAdapter()).setConversations(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.w(TAG, "conversation list not loaded: " + errorCode);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UIConversation conversation = (UIConversation) getItemAtPosition(position);
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (listener == null || !listener.onConversationClick(getContext(), view, conversation)) {
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getConversationTargetId(), conversation.getUIConversationTitle());
        }
    }

    /** A long press has no default action here; it only goes to the listener. */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (listener != null) {
            listener.onConversationLongClick(getContext(), view, (UIConversation) getItemAtPosition(position));
        }
        return true;
    }
}
