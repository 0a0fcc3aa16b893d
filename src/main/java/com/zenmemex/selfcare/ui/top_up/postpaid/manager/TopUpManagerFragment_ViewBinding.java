/*
 * Connects the info image button to the fragment's openInfo method when a TopUpManagerFragment's
 * view is bound, and detaches it again in unbind, which may run only once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class TopUpManagerFragment_ViewBinding implements Unbinder {
  private TopUpManagerFragment target;

  private View infoImageButtonView;

  @UiThread
  public TopUpManagerFragment_ViewBinding(final TopUpManagerFragment target, View source) {
    this.target = target;

    View view;
    // This throws if source has no view with this id. The quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.info_image_button, "method 'openInfo'");
    infoImageButtonView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls openInfo once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.openInfo();
          }
        });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captured the fragment passed to the constructor. Removing the
    // listener drops the view's path back to the fragment.
    infoImageButtonView.setOnClickListener(null);
    infoImageButtonView = null;
  }
}
