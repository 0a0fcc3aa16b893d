/*
 * Binds an AnotherMethodFragment to its layout. The constructor stores the amount spinner and the
 * account auto-complete field on the fragment and puts a click listener on the top-up button.
 * unbind reverses each of these steps.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;
import com.zenmemex.selfcare.widgets.UserSelectSpinner;

public final class AnotherMethodFragment_ViewBinding implements Unbinder {
  private AnotherMethodFragment target;

  private View topUpButtonView;

  @UiThread
  public AnotherMethodFragment_ViewBinding(final AnotherMethodFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is absent or is not of the given class, and the
    // quoted description names the field in that failure. The ids differ from the field names: the
    // spinner comes from amount_spinner and the account field from account_edit_text.
    target.userSelectSpinner = Utils.findRequiredViewAsType(source, R.id.amount_spinner, "field 'userSelectSpinner'", UserSelectSpinner.class);
    target.accountAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.account_edit_text, "field 'accountAutoCompleteTextView'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.top_up_button, "method 'topUp'");
    topUpButtonView = view;
    view.setOnClickListener(new TopUpClickListener(this, target));
  }

  @Override
  public void unbind() {
    AnotherMethodFragment target = this.target;
    // The target is copied into a local and the field is nulled, so calling unbind twice throws
    // rather than clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSelectSpinner = null;
    target.accountAutoCompleteTextView = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
  }
}
