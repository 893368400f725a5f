/*
 * Forwards a tap on a grab-order row's action button to the adapter's listener, passing the
 * position that was captured when the row was bound. If no listener is set, the tap is ignored.
 */
package adapter;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
    final GrabOrderAdapter adapter;
    private final int position;

    OrderClickListener(GrabOrderAdapter _adapter, int _position){
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.onAction(position);
        }
    }
}
