/*
 * Connects the views of a HomeFragment layout to the fragment's fields using Butter Knife. The
 * constructor looks up each field's view by id in the given root view and stores it on the target,
 * keeping the target so unbind can later clear every field. Construction and unbind are the only
 * two steps, and they pair one to one: each instance binds once and may be unbound once. The
 * string passed with each lookup names the field, so a missing view or one of the wrong type fails
 * with an exception that points at that field.
 */
package com.zenmemex.selfcare.ui.home.postpaid;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;
import com.zenmemex.selfcare.skeleton.SkeletonGroup;
import com.zenmemex.selfcare.widgets.ProductProgressBar;

public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment between construction and unbind; it is set to null on unbind and
   * doubles as the "already unbound" marker.
   */
  private HomeFragment target;

  /**
   * Marked for the UI thread because it reads the view hierarchy and writes view fields, which
   * Android expects on the main thread.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids makes construction throw
    // rather than leave a field null.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    target.minutesProductProgressBar = Utils.findRequiredViewAsType(source, R.id.minutes_product_progress_bar, "field 'minutesProductProgressBar'", ProductProgressBar.class);
    target.smsProductProgressBar = Utils.findRequiredViewAsType(source, R.id.sms_product_progress_bar, "field 'smsProductProgressBar'", ProductProgressBar.class);
    target.mbProductProgressBar = Utils.findRequiredViewAsType(source, R.id.mb_product_progress_bar, "field 'mbProductProgressBar'", ProductProgressBar.class);
    // Looked up without a type check, so this field gets a plain View; the same holds for
    // accountConnectorView below.
    target.connectorView = Utils.findRequiredView(source, R.id.connector_view, "field 'connectorView'");
    target.usageDetailsCardView = Utils.findRequiredViewAsType(source, R.id.usage_details_card_view, "field 'usageDetailsCardView'", CardView.class);
    target.totalChargesTextView = Utils.findRequiredViewAsType(source, R.id.total_charges_text_view, "field 'totalChargesTextView'", TextView.class);
    target.skeletonGroup = Utils.findRequiredViewAsType(source, R.id.skeleton_group, "field 'skeletonGroup'", SkeletonGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.redFamilyCardView = Utils.findRequiredViewAsType(source, R.id.red_family_card_view, "field 'redFamilyCardView'", CardView.class);
    target.accountCardView = Utils.findRequiredViewAsType(source, R.id.account_card_view, "field 'accountCardView'", CardView.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.expand_image_view, "field 'expandImageView'", ImageView.class);
    target.accountConnectorView = Utils.findRequiredView(source, R.id.account_connector_view, "field 'accountConnectorView'");
    target.accountDetailsCardView = Utils.findRequiredViewAsType(source, R.id.account_details_card_view, "field 'accountDetailsCardView'", CardView.class);
    target.monthChargesTextView = Utils.findRequiredViewAsType(source, R.id.month_charges_text_view, "field 'monthChargesTextView'", TextView.class);
    target.otherProductsMonthChargesTextView = Utils.findRequiredViewAsType(source, R.id.other_products_month_charges_text_view, "field 'otherProductsMonthChargesTextView'", TextView.class);
    target.monthBusinessChargesAsteriskTextView = Utils.findRequiredViewAsType(source, R.id.month_business_charges_asterisk_text_view, "field 'monthBusinessChargesAsteriskTextView'", TextView.class);
    // The id here is month_business_charges_text_view while the field is monthBusinessTextView, so
    // renaming either one means updating this line by hand.
    target.monthBusinessTextView = Utils.findRequiredViewAsType(source, R.id.month_business_charges_text_view, "field 'monthBusinessTextView'", TextView.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.products_recycler_view, "field 'productsRecyclerView'", RecyclerView.class);
    target.otherProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_products_recycler_view, "field 'otherProductsRecyclerView'", RecyclerView.class);
    target.otherProductsLayout = Utils.findRequiredViewAsType(source, R.id.other_products_layout, "field 'otherProductsLayout'", ViewGroup.class);
    target.bannerCardView = Utils.findRequiredViewAsType(source, R.id.banner_card_view, "field 'bannerCardView'", CardView.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'bannerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing, since the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the fragment reachable even if a later step fails.
    this.target = null;

    // Every view field bound in the constructor is set back to null here, so the fragment holds no
    // views after unbind. A field added to the constructor must also be cleared in this list.
    target.contentLayout = null;
    target.minutesProductProgressBar = null;
    target.smsProductProgressBar = null;
    target.mbProductProgressBar = null;
    target.connectorView = null;
    target.usageDetailsCardView = null;
    target.totalChargesTextView = null;
    target.skeletonGroup = null;
    target.recyclerView = null;
    target.redFamilyCardView = null;
    target.accountCardView = null;
    target.expandImageView = null;
    target.accountConnectorView = null;
    target.accountDetailsCardView = null;
    target.monthChargesTextView = null;
    target.otherProductsMonthChargesTextView = null;
    target.monthBusinessChargesAsteriskTextView = null;
    target.monthBusinessTextView = null;
    target.productsRecyclerView = null;
    target.otherProductsRecyclerView = null;
    target.otherProductsLayout = null;
    target.bannerCardView = null;
    target.bannerImageView = null;
  }
}
