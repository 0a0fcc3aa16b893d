/*
 * Inflates fragment_post_login_web, or binds an existing instance of it, and collects four
 * required children under a FrameLayout root. The children are a WebView and three ComposeViews,
 * with ids composeView, composeConnectivityView and composeNotFullAccessView. bind looks them up
 * in that order and stops with NullPointerException at the first one absent. Every field is final
 * and non-null once the holder is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.landevan.meltalix.R;

/** View binding of layout/fragment_post_login_web.xml. */
public final class FragmentPostLoginWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id webView; it is the only child here that is not a ComposeView.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView composeConnectivityView;

  @NonNull
  public final ComposeView composeNotFullAccessView;

  /**
   * Arguments arrive in the order bind looks them up, and only bind calls this.
   */
  private FragmentPostLoginWebBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull ComposeView composeView, @NonNull ComposeView composeConnectivityView, @NonNull ComposeView composeNotFullAccessView) {
    this.rootView = rootView;
    this.webView = webView;
    this.composeView = composeView;
    this.composeConnectivityView = composeConnectivityView;
    this.composeNotFullAccessView = composeNotFullAccessView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostLoginWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostLoginWebBinding bind(@NonNull View rootView) {
    // This is the first of four checks, and each one throws at once. So a layout lacking both
    // webView and composeNotFullAccessView reports only webView.
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.webView));
    }
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeView));
    }
    ComposeView composeConnectivityView = ViewBindings.findChildViewById(rootView, R.id.composeConnectivityView);
    if (composeConnectivityView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeConnectivityView));
    }
    ComposeView composeNotFullAccessView = ViewBindings.findChildViewById(rootView, R.id.composeNotFullAccessView);
    if (composeNotFullAccessView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.composeNotFullAccessView));
    }
    // The FrameLayout cast happens only after all four lookups have succeeded.
    return new FragmentPostLoginWebBinding((FrameLayout) rootView, webView, composeView, composeConnectivityView, composeNotFullAccessView);
  }
}
