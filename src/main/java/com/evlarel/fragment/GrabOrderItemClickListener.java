/*
 * Opens GrabOrderDetailsActivity for a tapped order row. The row's order_sn goes in as the
 * "order_sn" extra, and taps on positions past the end of orders are ignored.
 */
package com.evlarel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evlarel.activity.GrabOrderDetailsActivity;

class GrabOrderItemClickListener implements AdapterView.OnItemClickListener {
  final GrabOrderFragment fragment;

  GrabOrderItemClickListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The loading footer sits just past the last order and opens nothing.
    if (position >= fragment.orders.size()) {
      return;
    }
    Intent intent = new Intent();
    // The fragment's activity is the Context for this explicit Intent.
    intent.setClass(fragment.getActivity(),
            GrabOrderDetailsActivity.class);
    Bundle bd = new Bundle();
    // position indexes orders directly, so list rows and orders must stay in the same order.
    bd.putString("order_sn", fragment.orders.get(position).order_sn);
    intent.putExtras(bd);
    fragment.startActivity(intent);
  }
}
