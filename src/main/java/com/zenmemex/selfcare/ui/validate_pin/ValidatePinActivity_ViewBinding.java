/*
 * Connects a ValidatePinActivity to its views. The constructors find the back image, description
 * text, PIN field and validate button, store them on the activity and attach debounced click
 * listeners that call goBack and validatePin. unbind undoes this once, nulling the four view
 * fields and removing both listeners so the views stop referring to the activity.
 */
package com.zenmemex.selfcare.ui.validate_pin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class ValidatePinActivity_ViewBinding implements Unbinder {
  private ValidatePinActivity target;

  private View backButtonView;

  private View validatePinButtonView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ValidatePinActivity_ViewBinding(ValidatePinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidatePinActivity_ViewBinding(final ValidatePinActivity target, View source) {
    this.target = target;

    View view;
    // The same view object fills backImageView and receives the listener, so unbind must clear
    // both that field and the stored backButtonView.
    view = Utils.findRequiredView(source, R.id.back_image_view, "field 'backImageView' and method 'goBack'");
    target.backImageView = Utils.castView(view, R.id.back_image_view, "field 'backImageView'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.descriptionCodeTextView = Utils.findRequiredViewAsType(source, R.id.description_code_text_view, "field 'descriptionCodeTextView'", TextView.class);
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.validate_pin_button, "field 'validateButton' and method 'validatePin'");
    target.validateButton = Utils.castView(view, R.id.validate_pin_button, "field 'validateButton'", Button.class);
    validatePinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validatePin();
      }
    });
  }

  @Override
  public void unbind() {
    ValidatePinActivity target = this.target;
    // A repeat unbind stops here, since the first one set target and both stored views to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.descriptionCodeTextView = null;
    target.pinEditText = null;
    target.validateButton = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    validatePinButtonView.setOnClickListener(null);
    validatePinButtonView = null;
  }
}
