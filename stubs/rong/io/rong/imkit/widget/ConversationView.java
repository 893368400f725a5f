// Part of the plain stand-in for the Rong IM SDK: its conversation screen.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages as rows "name: text" (oldest first), a text box and a send
 * button. refresh() reloads the messages and the location-sharing state from the chat server.
 * A tap on a row's name (the sender's portrait) or text goes to the ConversationBehaviorListener.
 */
public class ConversationView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "ConversationView";

    private final ListView messageListView;
    private final EditText inputView;
    private final Button sendButton;
    private final MessageAdapter adapter = new MessageAdapter();
    private Conversation.ConversationType conversationType;
    private String targetId;

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageListView = new ListView(context);
        messageListView.setAdapter(adapter);
        RongIM.getInstance().showsUserInfo(adapter);
        addView(messageListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputView = new EditText(context);
        inputView.setHint("输入消息");
        inputRow.addView(inputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(this);
        inputRow.addView(sendButton);
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public EditText getInputView() {
        return inputView;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public ListView getMessageListView() {
        return messageListView;
    }

    public void refresh() {
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                adapter.messages.clear();
                adapter.messages.addAll(messages);
                adapter.notifyDataSetChanged();
                messageListView.setSelection(adapter.getCount() - 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.w(TAG, "messages not loaded: " + errorCode);
            }
        });
        RongIMClient.getInstance().updateRealTimeLocationState(conversationType, targetId);
    }

    /** The send button: sends the text box's text, then clears the box and reloads. */
    @Override
    public void onClick(View v) {
        String text = inputView.getText().toString();
        if (text.trim().length() == 0) {
            return;
        }
        Message message = new Message(null, conversationType, targetId, RongIMClient.getInstance().getCurrentUserId(),
                new TextMessage(text), Message.SentStatus.SENDING);
        RongIM.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message sent) {
                inputView.setText("");
                refresh();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.w(TAG, "message not sent: " + errorCode);
            }
        });
    }

    private static UserInfo sender(Message message) {
        UserInfo userInfo = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        return userInfo != null ? userInfo : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
    }

    /** Rows: a horizontal LinearLayout of the name TextView ("name: ") and the text TextView. */
    private class MessageAdapter extends BaseAdapter implements View.OnClickListener {
        final List<Message> messages = new ArrayList<Message>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                row.setPadding(padding, padding, padding, padding);
                TextView name = new TextView(getContext());
                name.setTextColor(Color.BLUE);
                name.setOnClickListener(this);
                TextView text = new TextView(getContext());
                text.setTextColor(Color.BLACK);
                text.setOnClickListener(this);
                row.addView(name);
                row.addView(text);
            }
            Message message = getItem(position);
            TextView name = (TextView) row.getChildAt(0);
            TextView text = (TextView) row.getChildAt(1);
            name.setText(sender(message).getName() + ": ");
            text.setText(message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "");
            name.setTag(message);
            text.setTag(message);
            return row;
        }

        @Override
        public void onClick(View v) {
            RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
            Message message = (Message) v.getTag();
            if (listener == null) {
                return;
            }
            if (v == ((ViewGroup) v.getParent()).getChildAt(0)) {
                listener.onUserPortraitClick(getContext(), message.getConversationType(), sender(message));
            } else {
                listener.onMessageClick(getContext(), v, message);
            }
        }
    }
}
