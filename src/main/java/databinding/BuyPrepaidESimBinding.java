/*
 * Binds the buy-prepaid-eSIM layout: a FrameLayout root and a ComposeView with id composeView that
 * the screen's content is set into. Every path, inflating or binding an existing view, runs
 * through bind, so the binding never exists without its ComposeView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.landevan.meltalix.R;

/** View binding of layout/buy_prepaid_e_sim.xml. */
public final class BuyPrepaidESimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private BuyPrepaidESimBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPrepaidESimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPrepaidESimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only supplies layout params. Attaching happens
    // afterwards when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.buy_prepaid_e_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPrepaidESimBinding bind(@NonNull View rootView) {
    // A root lacking this id throws NullPointerException with the id's resource name instead of
    // producing a half-filled binding.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeView));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new BuyPrepaidESimBinding((FrameLayout) rootView, composeView);
  }
}
