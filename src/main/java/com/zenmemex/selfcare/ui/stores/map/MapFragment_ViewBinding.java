/*
 * Connects a MapFragment to its layout. Three TextViews and two Buttons are looked up by id and
 * stored on the fragment, and each button gets a click listener. unbind reverses this by clearing
 * the fragment's fields and removing both listeners, and it may run only once per binding.
 */
package com.zenmemex.selfcare.ui.stores.map;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * Kept apart from target.directionsButton so unbind can still reach the view and remove its
   * listener after the fragment field is cleared.
   */
  private View directionsButtonView;

  private View callButtonView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.store_name_text_view, "field 'storeNameTextView'", TextView.class);
    target.storeAddressTextView = Utils.findRequiredViewAsType(source, R.id.store_address_text_view, "field 'storeAddressTextView'", TextView.class);
    target.storeContactNumberTextView = Utils.findRequiredViewAsType(source, R.id.store_contact_number_text_view, "field 'storeContactNumberTextView'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from source; the description names both the
    // field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.directions_button, "field 'directionsButton' and method 'tryToGetUserLocation'");
    target.directionsButton = Utils.castView(view, R.id.directions_button, "field 'directionsButton'", Button.class);
    directionsButtonView = view;
    // The listener goes on the raw view found above, which is the same object stored in
    // directionsButton after the cast.
    view.setOnClickListener(new DirectionsButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'loadContactNumbers'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", Button.class);
    callButtonView = view;
    view.setOnClickListener(new CallButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTextView = null;
    target.storeAddressTextView = null;
    target.storeContactNumberTextView = null;
    target.directionsButton = null;
    target.callButton = null;

    // Listeners are removed last, through the saved views, so the buttons stop calling into the
    // fragment after unbind.
    directionsButtonView.setOnClickListener(null);
    directionsButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
  }
}
