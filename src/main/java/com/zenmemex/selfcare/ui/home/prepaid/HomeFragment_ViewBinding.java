/*
 * Connects a HomeFragment's view fields to views found under a root view, and routes taps on the
 * account card and the mobile internet card to the fragment's openTopUp and
 * openMobileInternetService methods. The constructor does every lookup and sets both listeners at
 * once. unbind reverses this by nulling each field and detaching both listeners, and it may run
 * only once per binding.
 */
package com.zenmemex.selfcare.ui.home.prepaid;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;
import com.zenmemex.selfcare.skeleton.SkeletonGroup;
import com.zenmemex.selfcare.widgets.ProductPrepaidProgressBar;

public final class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's accountCardView field is
   * cleared separately.
   */
  private View accountCardViewRef;

  /**
   * The mobile internet card has no field on the fragment, so this reference is the only handle
   * unbind has for detaching its listener.
   */
  private View mobileInternetCardViewRef;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in the message, when the id is
    // missing under source. The typed variants also throw when the view found is of another class.
    target.skeletonGroup = Utils.findRequiredViewAsType(source, R.id.skeleton_group, "field 'skeletonGroup'", SkeletonGroup.class);
    view = Utils.findRequiredView(source, R.id.account_card_view, "field 'accountCardView' and method 'openTopUp'");
    target.accountCardView = Utils.castView(view, R.id.account_card_view, "field 'accountCardView'", CardView.class);
    accountCardViewRef = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not call openTopUp twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openTopUp();
      }
    });
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_text_view, "field 'balanceTextView'", TextView.class);
    target.pocketMoneyCardView = Utils.findRequiredViewAsType(source, R.id.pocket_money_card_view, "field 'pocketMoneyCardView'", CardView.class);
    target.pocketMoneyTextView = Utils.findRequiredViewAsType(source, R.id.pocket_money_text_view, "field 'pocketMoneyTextView'", TextView.class);
    target.pocketMoneyExpirationTextView = Utils.findRequiredViewAsType(source, R.id.pocket_money_expiration, "field 'pocketMoneyExpirationTextView'", TextView.class);
    target.minutesProductProgressBar = Utils.findRequiredViewAsType(source, R.id.minutes_product_progress_bar, "field 'minutesProductProgressBar'", ProductPrepaidProgressBar.class);
    target.smsProductProgressBar = Utils.findRequiredViewAsType(source, R.id.sms_product_progress_bar, "field 'smsProductProgressBar'", ProductPrepaidProgressBar.class);
    target.mbProductProgressBar = Utils.findRequiredViewAsType(source, R.id.mb_product_progress_bar, "field 'mbProductProgressBar'", ProductPrepaidProgressBar.class);
    target.connectorView = Utils.findRequiredView(source, R.id.connector_view, "field 'connectorView'");
    target.usageDetailsCardView = Utils.findRequiredViewAsType(source, R.id.usage_details_card_view, "field 'usageDetailsCardView'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bannerCardView = Utils.findRequiredViewAsType(source, R.id.banner_card_view, "field 'bannerCardView'", CardView.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'bannerImageView'", ImageView.class);
    // Looked up without a cast, because only the click is bound here and no fragment field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.mobile_internet_card_view, "method 'openMobileInternetService'");
    mobileInternetCardViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openMobileInternetService();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails at this check, because target is set to null before anything else is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skeletonGroup = null;
    target.accountCardView = null;
    target.balanceTextView = null;
    target.pocketMoneyCardView = null;
    target.pocketMoneyTextView = null;
    target.pocketMoneyExpirationTextView = null;
    target.minutesProductProgressBar = null;
    target.smsProductProgressBar = null;
    target.mbProductProgressBar = null;
    target.connectorView = null;
    target.usageDetailsCardView = null;
    target.recyclerView = null;
    target.bannerCardView = null;
    target.bannerImageView = null;

    // Both listeners are removed as well, since each captured the fragment and would otherwise
    // keep calling into it after unbind.
    accountCardViewRef.setOnClickListener(null);
    accountCardViewRef = null;
    mobileInternetCardViewRef.setOnClickListener(null);
    mobileInternetCardViewRef = null;
  }
}
