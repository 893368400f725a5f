package com.evlarel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


/**
 * Order item click router for {@link MineOrderActivity}.
 */
class MineOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MineOrderActivity activity;

    MineOrderItemClickListener(MineOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The loading footer sits just past the last order and opens nothing.
        if (position >= activity.orderList.size()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_sn", activity.orderList.get(position).order_table_order_sn);

        intent.putExtras(bundle);
        activity.startActivity(intent);

    }
}
