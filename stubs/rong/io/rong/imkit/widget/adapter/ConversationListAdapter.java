// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list. A row is a horizontal LinearLayout: a vertical LinearLayout
 * holding the title TextView (the peer's name) and the latest message's TextView, then the unread
 * TextView (the count, or a mark for REMIND_ONLY; empty when nothing is unread).
 */
public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIConversation> conversations = new ArrayList<UIConversation>();

    public ConversationListAdapter(Context context) {
        this.context = context;
        RongIM.getInstance().showsUserInfo(this);
    }

    public void setConversations(List<UIConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /**
     * Builds each row in code, where the SDK's own adapter inflates its conversation-item layout
     * and lets the provider for each conversation type fill it.
     */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        title.setSingleLine(true);
        TextView content = new TextView(context);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.DKGRAY);
        content.setSingleLine(true);
        texts.addView(title);
        texts.addView(content);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView unread = new TextView(context);
        unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        unread.setTextColor(Color.RED);
        row.addView(unread);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        LinearLayout texts = (LinearLayout) row.getChildAt(0);
        ((TextView) texts.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) texts.getChildAt(1)).setText(data.getMessageContent() instanceof TextMessage
                ? ((TextMessage) data.getMessageContent()).getContent() : "");
        String unread = "";
        if (data.getUnReadMessageCount() > 0) {
            unread = data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_ONLY
                    ? "●" : String.valueOf(data.getUnReadMessageCount());
        }
        ((TextView) row.getChildAt(1)).setText(unread);
    }
}
