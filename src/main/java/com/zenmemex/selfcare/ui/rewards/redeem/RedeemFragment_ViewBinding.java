/*
 * Binds the two buttons of a RedeemFragment and clears them again. For each button the constructor
 * finds the required view by id and casts it to Button on the fragment. It also keeps the view in
 * this object and attaches a debouncing listener, which calls takeGift or savePoints. unbind nulls
 * the fragment fields, then removes both listeners through the views held here, and a second call
 * throws IllegalStateException.
 */
package com.zenmemex.selfcare.ui.rewards.redeem;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class RedeemFragment_ViewBinding implements Unbinder {
  private RedeemFragment target;

  private View takeGiftButtonView;

  private View savePointsButtonView;

  @UiThread
  public RedeemFragment_ViewBinding(final RedeemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.take_gift_button, "field 'takeGiftButton' and method 'takeGift'");
    target.takeGiftButton = Utils.castView(view, R.id.take_gift_button, "field 'takeGiftButton'", Button.class);
    // Held separately so that unbind can detach this listener even after the fragment field has
    // been set to null.
    takeGiftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_points_button, "field 'savePointsButton' and method 'savePoints'");
    target.savePointsButton = Utils.castView(view, R.id.save_points_button, "field 'savePointsButton'", Button.class);
    savePointsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePoints();
      }
    });
  }

  @Override
  public void unbind() {
    RedeemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeGiftButton = null;
    target.savePointsButton = null;

    takeGiftButtonView.setOnClickListener(null);
    takeGiftButtonView = null;
    savePointsButtonView.setOnClickListener(null);
    savePointsButtonView = null;
  }
}
