/*
 * Connects a RewardsFragment to views in its layout and later undoes that link. The constructor
 * looks up three required views by id and stores them in the fragment's fields. It then finds the
 * history card, stores it both on the fragment and in this object, and sends its clicks through a
 * debouncing listener to openRewardsHistory. unbind clears the fragment fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.zenmemex.selfcare.ui.rewards;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class RewardsFragment_ViewBinding implements Unbinder {
  private RewardsFragment target;

  private View historyCardView;

  @UiThread
  public RewardsFragment_ViewBinding(final RewardsFragment target, View source) {
    this.target = target;

    View view;
    target.savedPointsTextView = Utils.findRequiredViewAsType(source, R.id.saved_points_text_view, "field 'savedPointsTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noRewardsTextView = Utils.findRequiredViewAsType(source, R.id.no_rewards_text_view, "field 'noRewardsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_card_view, "field 'historyCardView' and method 'openRewardsHistory'");
    target.historyCardView = Utils.castView(view, R.id.history_card_view, "field 'historyCardView'", CardView.class);
    // Kept here so that unbind can still remove the click listener after it has set the fragment's
    // own field to null.
    historyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRewardsHistory();
      }
    });
  }

  @Override
  public void unbind() {
    RewardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savedPointsTextView = null;
    target.recyclerView = null;
    target.noRewardsTextView = null;
    target.historyCardView = null;

    historyCardView.setOnClickListener(null);
    historyCardView = null;
  }
}
