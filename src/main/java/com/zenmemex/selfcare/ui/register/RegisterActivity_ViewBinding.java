/*
 * Binds a RegisterActivity's web view, progress bar and back image view to views found under a
 * root, and attaches a click listener to the back view. unbind nulls the fields, detaches the
 * listener, and makes any second unbind throw.
 */
package com.zenmemex.selfcare.ui.register;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Kept apart from target so the listener can be removed after the activity's fields are
     * cleared.
     */
    private View backView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With no root given, lookups search the activity window's decor view, so the required
        // views must already be in that window or binding fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        View backRV = Utils.findRequiredView(source, R.id.back_image_view, "field 'backImageView' and method 'goBack'");
        target.backImageView = Utils.castView(backRV, R.id.back_image_view, "field 'backImageView'", ImageView.class);
        backView = backRV;
        backRV.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressBar = null;
        target.backImageView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
