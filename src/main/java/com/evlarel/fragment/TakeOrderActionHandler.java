/*
 * Maps the three row buttons of the take-order adapter to fragment actions. Each action looks up
 * the row's entry in takeOrderList by position and passes on its order sn, shop phone or shop id.
 */
package com.evlarel.fragment;

import adapter.TakeOrderAdapter;

class TakeOrderActionHandler implements TakeOrderAdapter.TakeOrderActionListener {
  final TakeOrderFragment fragment;

  TakeOrderActionHandler(TakeOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDoClick(int current) {
    fragment.confirmPickup(fragment.takeOrderList.get(current).order_table_order_sn);
  }

  @Override
  public void onCallClick(int current) {
    fragment.callPhone(fragment.takeOrderList.get(current).shop_table_phone);
  }

  @Override
  public void onTalkClick(int current) {
    fragment.notifyShop(fragment.takeOrderList.get(current).order_table_shop_id);
  }
}
