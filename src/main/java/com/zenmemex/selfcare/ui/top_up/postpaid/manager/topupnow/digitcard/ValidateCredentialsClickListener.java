/*
 * Passes a view's click to the card fragment's validateCredentials. The debouncing base class
 * drops repeat clicks until the main thread's next pass, so a double tap calls it only once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that TopUpFragment_ViewBinding binds to {@link TopUpFragment#validateCredentials()}.
 */
final class ValidateCredentialsClickListener extends DebouncingOnClickListener {
  private final TopUpFragment target;

  ValidateCredentialsClickListener(TopUpFragment_ViewBinding binding, TopUpFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.validateCredentials();
  }
}
