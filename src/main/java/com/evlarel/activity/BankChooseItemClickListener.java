/*
 * Returns the tapped account from the bank-choosing screen to the activity that started it for a
 * result, then closes the screen.
 */
package com.evlarel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class BankChooseItemClickListener implements AdapterView.OnItemClickListener {
    final BankChooseActivity activity;
    BankChooseItemClickListener(BankChooseActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        Log.i("asdfasdfasdfasdfasdf", activity.accountList.get(position).account_name);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The position indexes accountList directly, so the list must be in the same order as the
        // adapter's rows.
        bundle.putSerializable("bankInfo", activity.accountList.get(position));
        intent.putExtras(bundle);
        // The result has to be set before finish() so that RESULT_OK and the account under
        // "bankInfo" are delivered to the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
