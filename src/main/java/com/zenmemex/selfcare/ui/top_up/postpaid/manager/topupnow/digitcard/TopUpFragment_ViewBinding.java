/*
 * Binds a TopUpFragment to its layout. Three edit texts, for the voucher code, the mobile number
 * and its confirmation, are stored on the fragment. The top-up button is stored as a Button and
 * also given a click listener. unbind nulls all four fields and detaches the listener.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpFragment_ViewBinding implements Unbinder {
  private TopUpFragment target;

  private View topUpButtonView;

  @UiThread
  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    this.target = target;

    View view;
    target.voucherCodeEditText = Utils.findRequiredViewAsType(source, R.id.voucher_code_edit_text, "field 'voucherCodeEditText'", EditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_edit_text, "field 'mobileNumberEditText'", EditText.class);
    target.validateMobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.validate_mobile_number_edit_text, "field 'validateMobileNumberEditText'", EditText.class);
    // The button view is fetched once and used twice. castView checks that it is a Button for the
    // field, while the untyped reference kept in topUpButtonView is used later to remove the
    // listener. The description names validateCredentials as the handler.
    view = Utils.findRequiredView(source, R.id.top_up_button, "field 'topUpButton' and method 'validateCredentials'");
    target.topUpButton = Utils.castView(view, R.id.top_up_button, "field 'topUpButton'", Button.class);
    topUpButtonView = view;
    view.setOnClickListener(new ValidateCredentialsClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopUpFragment target = this.target;
    // The target is copied into a local and then nulled, so a second unbind throws instead of
    // nulling fields on a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherCodeEditText = null;
    target.mobileNumberEditText = null;
    target.validateMobileNumberEditText = null;
    target.topUpButton = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
  }
}
