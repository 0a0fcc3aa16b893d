/*
 * Binds a HistoryFragment's recycler view and no-rewards text view by id in the constructor and
 * clears both fields in unbind. No listeners are attached, so unbind only sets fields to null. It
 * drops its own target reference first, so a second call throws IllegalStateException instead of
 * repeating the work.
 */
package com.zenmemex.selfcare.ui.rewards.history;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noRewardsTextView = Utils.findRequiredViewAsType(source, R.id.no_rewards_text_view, "field 'noRewardsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noRewardsTextView = null;
  }
}
