/*
 * Message tab fragment. onCreateView turns the shared title bar into a plain titled header and
 * gives the conversation list its adapter. onResume and onHiddenChanged both refresh the list, so
 * it is reloaded whether the tab comes back by resuming or by being shown again.
 */
package com.evlarel.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;

import adapter.ConversationAdapter;
import io.rong.imkit.widget.ConversationListView;

/**
 * Message tab: the courier's chat conversations, drawn by ConversationAdapter. The list is
 * reloaded from the chat server whenever the tab comes into view; a tap goes through ChatManager's
 * ConversationListListener and then opens the conversation.
 */
public class MessageFragment extends Fragment {

	// views
	private ImageView backButton;// 标题区域
	private TextView titleText;
	private TextView rightText;

	private ConversationListView conversationList;// 会话列表

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_message, container, false);

		this.backButton = (ImageView) view.findViewById(R.id.ivBack_base_title);
		this.titleText = (TextView) view.findViewById(R.id.tvTitle_base_title);
		this.rightText = (TextView) view.findViewById(R.id.tvRight_base_title);
		this.conversationList = (ConversationListView) view.findViewById(R.id.conversationlist);

		// 设置标题栏格式
		this.backButton.setVisibility(View.INVISIBLE);
		this.titleText.setText("消息");
		this.rightText.setVisibility(View.INVISIBLE);

		this.conversationList.setAdapter(new ConversationAdapter(getActivity()));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// A hidden tab is reloaded only when it is shown again.
		if (!isHidden()) {
			this.conversationList.refresh();
		}
	}

	/**
	 * MainActivity shows and hides the tabs, so coming back to this tab arrives here.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only showing the tab triggers a reload; hiding it leaves the list as it is.
		if (!hidden) {
			this.conversationList.refresh();
		}
	}
}
