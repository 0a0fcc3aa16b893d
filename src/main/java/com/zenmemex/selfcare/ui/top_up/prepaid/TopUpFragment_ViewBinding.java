/*
 * Connects a TopUpFragment to its inflated layout. The constructor finds the voucher code field
 * and two buttons under the given root view, stores them in the fragment's fields and attaches
 * debounced click listeners that call topUp and topUpAnother. unbind undoes this exactly once,
 * nulling the fragment's view fields and detaching both listeners so the views stop referring to
 * the fragment.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpFragment_ViewBinding implements Unbinder {
  private TopUpFragment target;

  private View topUpButtonView;

  private View topUpAnotherButtonView;

  @UiThread
  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text only names the
    // field in that error.
    target.voucherCodeEditText = Utils.findRequiredViewAsType(source, R.id.voucher_code_edit_text, "field 'voucherCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_up_button, "field 'topUpButton' and method 'topUp'");
    target.topUpButton = Utils.castView(view, R.id.top_up_button, "field 'topUpButton'", Button.class);
    topUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_another_button, "field 'topUpAnotherButton' and method 'topUpAnother'");
    target.topUpAnotherButton = Utils.castView(view, R.id.top_up_another_button, "field 'topUpAnotherButton'", Button.class);
    topUpAnotherButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topUpAnother();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpFragment target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherCodeEditText = null;
    target.topUpButton = null;
    target.topUpAnotherButton = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
    topUpAnotherButtonView.setOnClickListener(null);
    topUpAnotherButtonView = null;
  }
}
