/*
 * Connects the add-dependent button in a DependentsFragment's view to its addDependent method, and
 * removes that connection in unbind. A second unbind call is an error.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class DependentsFragment_ViewBinding implements Unbinder {
  private DependentsFragment target;

  private View addDependentButtonView;

  @UiThread
  public DependentsFragment_ViewBinding(final DependentsFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no view with this id. The quoted text names addDependent in
    // the error message.
    view = Utils.findRequiredView(source, R.id.add_dependent_button, "method 'addDependent'");
    addDependentButtonView = view;
    // The debouncing listener drops taps that come before its posted re-enable runs, so quick
    // repeated taps call addDependent once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.addDependent();
          }
        });
  }

  @Override
  public void unbind() {
    // Nulling target here is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener keeps the captured fragment alive. Clearing it lets the view outlive the
    // fragment without holding it.
    addDependentButtonView.setOnClickListener(null);
    addDependentButtonView = null;
  }
}
