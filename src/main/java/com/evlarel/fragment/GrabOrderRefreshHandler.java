/*
 * Drives pull-to-refresh on ptrFrame. A pull is allowed only when the content can be pulled down,
 * and a started refresh posts a GrabOrderRefreshRunnable to run 2000 ms later.
 */
package com.evlarel.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GrabOrderRefreshHandler implements PtrHandler {
  final GrabOrderFragment fragment;

  GrabOrderRefreshHandler(GrabOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // Uses the library's default test of whether the content is scrolled to its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // The runnable is posted on ptrFrame, so it runs on that view's UI thread after the 2000 ms
    // delay.
    fragment.ptrFrame.postDelayed(new GrabOrderRefreshRunnable(this), 2000);
  }
}
