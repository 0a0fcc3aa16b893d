/*
 * Passes a view's click to the map fragment's loadContactNumbers. The debouncing base class drops
 * repeat clicks until the view's re-enable post runs, so a double tap calls it once.
 */
package com.zenmemex.selfcare.ui.stores.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click of the view that MapFragment_ViewBinding binds to {@link MapFragment#loadContactNumbers()}.
 */
final class CallButtonClickListener extends DebouncingOnClickListener {
  private final MapFragment target;

  CallButtonClickListener(MapFragment_ViewBinding binding, MapFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.loadContactNumbers();
  }
}
