/*
 * Turns an adapter action at a list position into a grab request for the order_sn of that entry in
 * the fragment's orders list.
 */
package com.evlarel.fragment;

import adapter.GrabOrderAdapter;

class GrabOrderActionListener implements GrabOrderAdapter.OrderActionListener {
  final GrabOrderFragment fragment;

  GrabOrderActionListener(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAction(int current) {
    fragment.grabOrder(fragment.orders.get(current).order_sn);
  }
}
