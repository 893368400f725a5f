/*
 * Builds one chat screen from the data URI: the last path segment gives the conversation type and
 * targetId gives the other party. onCreate finds the views, connects chat if needed, fills the
 * title, wires the listeners, binds ConversationView and registers this activity for location
 * status; onDestroy removes that registration. The listener and callback objects are given this
 * activity, and the fields and final methods that are not private are what they can reach.
 */
package com.evlarel.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.ServerApplication;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.JsonObjectPostRequest;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AlterDialogFragment;
import io.rong.imkit.widget.ConversationView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.location.RealTimeLocationConstant;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One chat conversation, opened by the chat kit with the data
 * rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=&lt;id&gt;&amp;title=&lt;title&gt;. The title is looked up
 * by conversation type. The right of the title bar is the location entry: it joins a location
 * share another member has started, and leaving while sharing asks first.
 */
public class ConversationActivity extends BaseActivity implements RongIMClient.RealTimeLocationListener {

	static final String logTag = ConversationActivity.class.getSimpleName();

	TextView titleView;
	private ImageView backButton;
	private TextView locationView;
	private ConversationView conversationView;

	Conversation.ConversationType conversationType;
	String targetId;
	// 位置共享状态，由 onStatusChange 保持最新；读到之前为 null
	RealTimeLocationConstant.RealTimeLocationStatus locationStatus;
	// 不在讨论组中时为 true，此时不提供位置共享
	boolean notInDiscussion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conversation);
		Uri uri = getIntent().getData();
		// Upper-cased with a fixed locale so "private" maps to PRIVATE whatever the device
		// language. An unknown segment makes valueOf throw IllegalArgumentException.
		conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
		targetId = uri.getQueryParameter("targetId");
		// Views are found before any step that writes to them.
		initViews();
		// The title lookups and the location state need a connected chat user.
		reconnect();
		initTitle(uri.getQueryParameter("title"));
		initListeners();
		conversationView.setConversation(conversationType, targetId);
		// Registered last, after the conversation is bound. From then on onStatusChange may update
		// locationView.
		RongIMClient.getInstance().addRealTimeLocationListener(conversationType, targetId, this);
	}

	private void initViews() {
		// base_title
		backButton = (ImageView) findViewById(R.id.ivBack_base_title);
		titleView = (TextView) findViewById(R.id.tvTitle_base_title);
		locationView = (TextView) findViewById(R.id.tvRight_base_title);

		// conversation
		conversationView = (ConversationView) findViewById(R.id.conversation);
	}

	/**
	 * Opened from outside the app's own flow (e.g. a fresh process), chat is not connected yet: the
	 * token saved at login connects it again.
	 */
	private void reconnect() {
		if (RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus()
				!= RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
			// Runs only when not already connected, so reopening the screen does not start a
			// second connection. The outcome goes to ConversationConnectCallback.
			RongIM.connect(preferences.getString("Token", ""), new ConversationConnectCallback(this));
		}
	}

	/**
	 * The title from the data stays until the lookup for the conversation type answers.
	 */
	private void initTitle(String title) {
		// Set first so the screen shows a title at once. The lookups below may replace it later;
		// for every type except PRIVATE that happens asynchronously.
		titleView.setText(title);
		locationView.setText("位置");
		locationView.setVisibility(View.VISIBLE);
		switch (conversationType) {
		case PRIVATE:
			UserInfo userInfo = RongIM.getInstance().getUserInfo(targetId);
			// A null result leaves the title from the data in place.
			if (userInfo != null) {
				titleView.setText(userInfo.getName());
			}
			break;
		case GROUP:
			requestGroupName();
			break;
		case DISCUSSION:
			RongIMClient.getInstance().getDiscussion(targetId, new DiscussionNameCallback(this));
			break;
		case PUBLIC_SERVICE:
			RongIMClient.getInstance().getPublicServiceProfile(targetId, new PublicServiceProfileCallback(this));
			break;
		case APP_PUBLIC_SERVICE:
			// Both public service types use the same lookup but hand the answer to different
			// callbacks.
			RongIMClient.getInstance().getPublicServiceProfile(targetId, new PublicServiceNameCallback(this));
			break;
		default:
			break;
		}
	}

	private void requestGroupName() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("group_id", targetId);
		// Sends the same signature field as the other server calls. The answer goes to
		// ConversationGroupNameListener and a failure to ConversationTitleErrorListener.
		params.put("signature", AppConfig.accessToken);
		JsonObjectPostRequest jsonObjectRequest = new JsonObjectPostRequest(ApiUrls.groupChatInfoUrl,
				new ConversationGroupNameListener(this), new ConversationTitleErrorListener(this), params);
		ServerApplication.requestQueue.add(jsonObjectRequest);
	}

	private void initListeners() {
		backButton.setOnClickListener(new ConversationBackClickListener(this));
		locationView.setOnClickListener(new RealTimeLocationClickListener(this));
		conversationView.getInputView().addTextChangedListener(new ConversationTextWatcher(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the message view each time the screen comes back to the front.
		conversationView.refresh();
	}

	@Override
	protected void onDestroy() {
		// Removed before super, so the location service stops calling into an activity that is
		// being destroyed.
		RongIMClient.getInstance().removeRealTimeLocationListener(conversationType, targetId);
		super.onDestroy();
	}

	@Override
	public void onStatusChange(RealTimeLocationConstant.RealTimeLocationStatus status) {
		locationStatus = status;
		// Shows the sharing text for an outgoing or connected share. For any other status,
		// including an incoming share not yet joined, it shows the location word.
		locationView.setText(isSharingLocation() ? "共享中" : "位置");
	}

	/**
	 * True while this user shares, alone or with others.
	 */
	private boolean isSharingLocation() {
		// A null status, before the first change arrives, counts as not sharing.
		return locationStatus == RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_OUTGOING
				|| locationStatus == RealTimeLocationConstant.RealTimeLocationStatus.RC_REAL_TIME_LOCATION_STATUS_CONNECTED;
	}

	final void joinLocationShare() {
		RongIMClient.getInstance().joinRealTimeLocation(conversationType, targetId);
	}

	final void startLocationShare() {
		RongIMClient.getInstance().startRealTimeLocation(conversationType, targetId);
	}

	/**
	 * Leaving while sharing asks first; confirming quits the share and then closes the screen.
	 */
	@Override
	public void onBackPressed() {
		if (isSharingLocation()) {
			AlterDialogFragment dialog = AlterDialogFragment.newInstance("", "正在共享位置，离开将退出位置共享", "取消", "离开");
			dialog.setOnAlterDialogBtnListener(new ConversationQuitDialogListener(this, dialog));
			dialog.show(getSupportFragmentManager());
		} else {
			// When not sharing, back closes the screen at once.
			super.onBackPressed();
		}
	}

	/**
	 * This screen's options are the location entry in the title bar: it is hidden once the user
	 * turns out not to be in the discussion.
	 */
	@Override
	public void supportInvalidateOptionsMenu() {
		// Runs each time the options are invalidated, so visibility follows the value of
		// notInDiscussion at that call.
		locationView.setVisibility(notInDiscussion ? View.GONE : View.VISIBLE);
		super.supportInvalidateOptionsMenu();
	}
}
