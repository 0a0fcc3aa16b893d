/*
 * Wraps the root of the personal_details layout, which has no child views looked up by id, so the
 * binding holds only its FrameLayout root. Both inflate overloads end in bind, which only casts
 * the view, so a root of any other type throws ClassCastException.
 */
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

/** View binding of layout/personal_details.xml. */
public final class PersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PersonalDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // gets the FrameLayout, while parent can still supply the root's layout params.
    View root = inflater.inflate(R.layout.personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View rootView) {
    return new PersonalDetailsBinding((FrameLayout) rootView);
  }
}
