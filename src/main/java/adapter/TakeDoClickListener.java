/*
 * Fixes a row position when the handler is created and reports it to whichever listener the
 * TakeOrderAdapter holds at the moment of the click.
 */
package adapter;

import android.view.View;

/**
 * Forwards a do-button click for one bound row position to the adapter's listener.
 */
class TakeDoClickListener implements android.view.View.OnClickListener {
	/**
	 * Stays correct only while the row still shows this position.
	 */
	private final int position;
	final TakeOrderAdapter adapter;

	TakeDoClickListener(TakeOrderAdapter takeOrderAdapter, int position) {
		this.adapter = takeOrderAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The listener is read at click time; with none set, the click is ignored.
		if (adapter.listener != null) {
			adapter.listener.onDoClick(position);
		}
	}
}
