/*
 * Routes a bound view's debounced click to RegisterActivity's goBack.
 */
package com.zenmemex.selfcare.ui.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that RegisterActivity_ViewBinding binds to {@link RegisterActivity#goBack()}.
 */
final class BackClickListener extends DebouncingOnClickListener {
  private final RegisterActivity target;

  BackClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    // Because of the debouncing, quick repeated taps call goBack only once.
    target.goBack();
  }
}
