/*
 * Passes a view's click to the settings fragment's saveLimit. The debouncing base class drops
 * repeat clicks until the main thread's next pass, so a double tap calls it only once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that TopUpSettingsFragment_ViewBinding binds to {@link TopUpSettingsFragment#saveLimit()}.
 */
final class SaveLimitClickListener extends DebouncingOnClickListener {
  private final TopUpSettingsFragment target;

  SaveLimitClickListener(TopUpSettingsFragment_ViewBinding binding, TopUpSettingsFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.saveLimit();
  }
}
