/*
 * Binds the support_dialog layout: a FrameLayout root with two required children, a ComposeView
 * and a FragmentContainerView with id navHostFragment. bind looks both up by id in turn and builds
 * the binding only when both exist. inflate always routes through bind, so every instance holds
 * non-null views. The binding only finds the container; nothing here puts a fragment into it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.landevan.meltalix.R;

/** View binding of layout/support_dialog.xml. */
public final class SupportDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private SupportDialogBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated FrameLayout; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportDialogBinding bind(@NonNull View rootView) {
    // composeView is checked first, so if both ids are missing the exception names composeView
    // only.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeView));
    }
    // Same lookup beneath rootView for the second required child; its absence throws with
    // navHostFragment's resource name.
    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.navHostFragment);
    if (navHostFragment == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.navHostFragment));
    }
    return new SupportDialogBinding((FrameLayout) rootView, composeView, navHostFragment);
  }
}
