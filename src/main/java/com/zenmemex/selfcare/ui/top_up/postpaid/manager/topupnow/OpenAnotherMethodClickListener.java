/*
 * Passes a view's click to the top-up-now fragment's openAnotherMethod. The debouncing base class
 * drops repeat clicks until the main thread's next pass, so a double tap calls it once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that TopUpNowFragment_ViewBinding binds to {@link TopUpNowFragment#openAnotherMethod()}.
 */
final class OpenAnotherMethodClickListener extends DebouncingOnClickListener {
  private final TopUpNowFragment target;

  OpenAnotherMethodClickListener(TopUpNowFragment_ViewBinding binding, TopUpNowFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.openAnotherMethod();
  }
}
