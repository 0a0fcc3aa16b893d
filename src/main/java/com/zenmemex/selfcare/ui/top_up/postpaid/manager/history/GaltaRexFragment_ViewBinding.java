/*
 * Binds a GaltaRexFragment's view. Two date text views are stored into the fragment's fields, and
 * the search button is connected to its search method. unbind nulls those fields and detaches the
 * listener, and it may be called only once.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class GaltaRexFragment_ViewBinding implements Unbinder {
  private GaltaRexFragment target;

  private View searchButtonView;

  @UiThread
  public GaltaRexFragment_ViewBinding(
      final GaltaRexFragment target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing or the view is not a TextView. The quoted field name
    // appears in that error.
    target.fromDateEditText = Utils.findRequiredViewAsType(source, R.id.from_date_text_view, "field 'fromDateEditText'", TextView.class);
    target.untilDateEditText = Utils.findRequiredViewAsType(source, R.id.until_date_text_view, "field 'untilDateEditText'", TextView.class);
    // The search button is not stored on the fragment. It is kept only here, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.search_button, "method 'search'");
    searchButtonView = view;
    // The debouncing listener ignores clicks before its posted re-enable runs, so a quick double
    // tap starts one search.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.search();
          }
        });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, which makes a repeat call throw, while the
    // fragment's view fields can still be cleared below.
    GaltaRexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references to the bound views so they are not held after unbinding.
    target.fromDateEditText = null;
    target.untilDateEditText = null;

    // The listener captured the fragment. Removing it breaks the view's reference back to the
    // fragment.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
