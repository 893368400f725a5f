/*
 * Opens TakeOrderDetailsActivity for a tapped row. The row's order_table_order_sn goes in as the
 * "order_sn" extra, and positions past the end of takeOrderList are ignored.
 */
package com.evlarel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evlarel.activity.TakeOrderDetailsActivity;

class TakeOrderItemClickListener implements AdapterView.OnItemClickListener {
  final TakeOrderFragment fragment;

  TakeOrderItemClickListener(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The loading footer sits just past the last order and opens nothing.
    if (position >= fragment.takeOrderList.size()) {
      return;
    }
    Intent intent = new Intent();
    // The fragment's activity is the Context for this explicit Intent.
    intent.setClass(fragment.getActivity(),
            TakeOrderDetailsActivity.class);
    Bundle bd = new Bundle();
    // position indexes takeOrderList directly, so rows and list entries must share one order.
    bd.putString("order_sn", fragment.takeOrderList.get(position).order_table_order_sn);
    intent.putExtras(bd);
    fragment.startActivity(intent);
  }
}
