/*
 * Binds four image view fields of a LoginActivity to views found by id, and clears them again on
 * unbind, which can run only once.
 */
package com.zenmemex.selfcare.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root. The activity's layout must therefore be set
    // before binding, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.registerImageView = Utils.findRequiredViewAsType(source, R.id.register_image_view, "field 'registerImageView'", ImageView.class);
    target.credentialsImageView = Utils.findRequiredViewAsType(source, R.id.credentials_image_view, "field 'credentialsImageView'", ImageView.class);
    target.smsImageView = Utils.findRequiredViewAsType(source, R.id.sms_image_view, "field 'smsImageView'", ImageView.class);
    target.autoLoginImageView = Utils.findRequiredViewAsType(source, R.id.auto_login_image_view, "field 'autoLoginImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Target is nulled before the fields, so a repeated unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerImageView = null;
    target.credentialsImageView = null;
    target.smsImageView = null;
    target.autoLoginImageView = null;
  }
}
