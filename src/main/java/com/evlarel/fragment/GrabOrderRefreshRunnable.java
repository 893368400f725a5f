/*
 * Runs the delayed part of a pull-to-refresh: it resets currentPage to 1, reloads the orders and
 * ends the refresh on ptrFrame.
 */
package com.evlarel.fragment;

class GrabOrderRefreshRunnable implements Runnable {
  final GrabOrderRefreshHandler handler;

  GrabOrderRefreshRunnable(GrabOrderRefreshHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    handler.fragment.currentPage = 1;
    handler.fragment.loadOrders();
    handler.fragment.ptrFrame.refreshComplete();
  }
}
