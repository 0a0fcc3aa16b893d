/*
 * Connects a TopUpAnotherFragment to its layout. The constructor finds both mobile number fields
 * and the top-up button under the given root view, stores them in the fragment and attaches a
 * debounced click listener that calls topUp. unbind reverses this once, clearing the three view
 * fields and detaching the listener so the button no longer refers to the fragment.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid.another;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpAnotherFragment_ViewBinding implements Unbinder {
  private TopUpAnotherFragment target;

  private View topUpButtonView;

  @UiThread
  public TopUpAnotherFragment_ViewBinding(final TopUpAnotherFragment target, View source) {
    this.target = target;

    View view;
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_edit_text, "field 'mobileNumberEditText'", EditText.class);
    // Both number fields are required; a layout missing either id makes the constructor throw
    // before the button is bound.
    target.validateMobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.validate_mobile_number_edit_text, "field 'validateMobileNumberEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_up_button, "field 'topUpButton' and method 'topUp'");
    target.topUpButton = Utils.castView(view, R.id.top_up_button, "field 'topUpButton'", Button.class);
    topUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topUp();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpAnotherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileNumberEditText = null;
    target.validateMobileNumberEditText = null;
    target.topUpButton = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
  }
}
