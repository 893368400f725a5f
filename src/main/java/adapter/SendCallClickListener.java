/*
 * Forwards a click on a row's call icon to the SendOrderAdapter's listener as onCallClick with the
 * row position, doing nothing if none is set.
 */
package adapter;

import android.view.View;

class SendCallClickListener implements android.view.View.OnClickListener {
	private final int position;
	final SendOrderAdapter adapter;

	SendCallClickListener(SendOrderAdapter sendOrderAdapter, int position) {
		this.adapter = sendOrderAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onCallClick(position);
		}
	}
}
