package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.landevan.meltalix.R;

/** View binding of layout/buy_prepaid_e_sim.xml. */
public final class BuyPrepaidESimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BuyPrepaidESimBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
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
    View root = inflater.inflate(R.layout.buy_prepaid_e_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPrepaidESimBinding bind(@NonNull View rootView) {
    return new BuyPrepaidESimBinding((FrameLayout) rootView);
  }
}
