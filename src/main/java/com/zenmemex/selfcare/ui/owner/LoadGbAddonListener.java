/*
 * Routes a bound view's debounced click to OwnerFragment's GB addon loading.
 */
package com.zenmemex.selfcare.ui.owner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that OwnerFragment_ViewBinding binds to {@link OwnerFragment#loadGbAddon()}.
 */
final class LoadGbAddonListener extends DebouncingOnClickListener {
  private final OwnerFragment target;

  LoadGbAddonListener(OwnerFragment_ViewBinding binding, OwnerFragment target) {
    this.target = target;
  }

  /**
   * Debouncing drops repeat taps until the main thread's queue runs again, so a double tap loads
   * only once.
   */
  @Override
  public void doClick(View v) {
    target.loadGbAddon();
  }
}
