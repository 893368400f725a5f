/*
 * Maps the three row buttons of the send-order adapter to fragment actions. Each action looks up
 * the row's entry in sendOrderList by position and passes on its order sn, address phone or user
 * id.
 */
package com.evlarel.fragment;

import adapter.SendOrderAdapter;

class SendOrderActionHandler implements SendOrderAdapter.SendOrderActionListener {
  final SendFragment fragment;

  SendOrderActionHandler(SendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDoClick(int current) {
    fragment.confirmDelivery(fragment.sendOrderList.get(current).order_table_order_sn);
  }

  @Override
  public void onCallClick(int current) {
    fragment.callPhone(fragment.sendOrderList.get(current).order_table_add_phone);
  }

  @Override
  public void onTalkClick(int current) {
    fragment.notifyUser(fragment.sendOrderList.get(current).order_table_user_id);
  }
}
