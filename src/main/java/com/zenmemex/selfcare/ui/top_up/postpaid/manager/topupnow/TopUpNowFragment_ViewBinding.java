/*
 * Attaches click listeners to the two buttons of a TopUpNowFragment's layout, the top-up button
 * and the another-method button. The views are kept so unbind can detach the listeners. No
 * fragment fields are assigned, so unbind only clears the listeners and this object's own
 * references.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpNowFragment_ViewBinding implements Unbinder {
  private TopUpNowFragment target;

  private View topUpButtonView;

  private View anotherMethodButtonView;

  @UiThread
  public TopUpNowFragment_ViewBinding(final TopUpNowFragment target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions name openTopUp and openAnotherMethod as the intended handlers for
    // these two buttons.
    view = Utils.findRequiredView(source, R.id.top_up_button, "method 'openTopUp'");
    topUpButtonView = view;
    view.setOnClickListener(new OpenTopUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.another_method_button, "method 'openAnotherMethod'");
    anotherMethodButtonView = view;
    view.setOnClickListener(new OpenAnotherMethodClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    topUpButtonView.setOnClickListener(null);
    topUpButtonView = null;
    anotherMethodButtonView.setOnClickListener(null);
    anotherMethodButtonView = null;
  }
}
