/*
 * Connects a TopUpSettingsFragment to its inflated layout. The constructor looks up the limit edit
 * text and the save button in source, stores the edit text on the fragment and attaches a click
 * listener to the button. unbind later clears both.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpSettingsFragment_ViewBinding implements Unbinder {
  private TopUpSettingsFragment target;

  private View saveButtonView;

  @UiThread
  public TopUpSettingsFragment_ViewBinding(final TopUpSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.limitEditText = Utils.findRequiredViewAsType(source, R.id.limit_edit_text, "field 'limitEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveLimit'");
    saveButtonView = view;
    view.setOnClickListener(new SaveLimitClickListener(this, target));
  }

  @Override
  public void unbind() {
    TopUpSettingsFragment target = this.target;
    // The target is read into a local and the field is nulled, so a second unbind throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitEditText = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
