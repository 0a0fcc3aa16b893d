/*
 * Passes a view's click to the other-method fragment's topUp. The debouncing base class drops
 * repeat clicks until the main thread's next pass, so a double tap calls it only once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that AnotherMethodFragment_ViewBinding binds to {@link AnotherMethodFragment#topUp()}.
 */
final class TopUpClickListener extends DebouncingOnClickListener {
  private final AnotherMethodFragment target;

  TopUpClickListener(AnotherMethodFragment_ViewBinding binding, AnotherMethodFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.topUp();
  }
}
