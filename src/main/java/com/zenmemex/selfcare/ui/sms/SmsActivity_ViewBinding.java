/*
 * Looks up SmsActivity's views by id once, at construction. It writes the back image and the
 * number field into the activity's fields and attaches debounced listeners that call goBack and
 * tryToSendOneTimeActivation. unbind reverses this and works only once. Construction must follow
 * setContentView, since findRequiredView throws when an id is absent.
 */
package com.zenmemex.selfcare.ui.sms;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

/**
 * Binds the back arrow, the mobile number field and the send button of SmsActivity.
 */
public final class SmsActivity_ViewBinding implements Unbinder {
  private SmsActivity target;

  /**
   * Kept separately from the activity's field so unbind can still remove the listener.
   */
  private View backImageView;

  /**
   * The send button has no field in the activity; this reference is the only way unbind reaches
   * its listener.
   */
  private View buttonGotItView;

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsActivity_ViewBinding(final SmsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image_view, "field 'backImageView' and method 'goBack'");
    target.backImageView = Utils.castView(view, R.id.back_image_view, "field 'backImageView'", ImageView.class);
    backImageView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap acts
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_edit_text, "field 'mobileNumberEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_got_it, "method 'tryToSendOneTimeActivation'");
    buttonGotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryToSendOneTimeActivation();
      }
    });
  }

  @Override
  public void unbind() {
    SmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above instead of
    // working on views already released.
    this.target = null;

    target.backImageView = null;
    target.mobileNumberEditText = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
    buttonGotItView.setOnClickListener(null);
    buttonGotItView = null;
  }
}
