/*
 * Navigation arguments for a dialog, read from a Bundle into a private map that holds one required
 * int, dialogDescription. fromBundle is the only way to build an instance, and it throws when the
 * key is absent. As a result every instance holds the value, and the getter, equals, hashCode and
 * toString read it without a null check.
 */
package alralia;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlraLiaDialogFragmentArgs implements NavArgs {
  private final HashMap dialogDescription = new HashMap();

  private AlraLiaDialogFragmentArgs() {
  }

  @NonNull
  public static AlraLiaDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlraLiaDialogFragmentArgs __result = new AlraLiaDialogFragmentArgs();
    bundle.setClassLoader(AlraLiaDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dialogDescription")) {
      int dialogDescription;
      // A present key is read as an int; a value stored there under another type comes back as
      // getInt's default of 0.
      dialogDescription = bundle.getInt("dialogDescription");
      __result.dialogDescription.put("dialogDescription", dialogDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"dialogDescription\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDialogDescription() {
    // Unboxing never meets null here, because fromBundle always stores this key.
    return (int) dialogDescription.get("dialogDescription");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlraLiaDialogFragmentArgs that = (AlraLiaDialogFragmentArgs) object;
    if (dialogDescription.containsKey("dialogDescription") != that.dialogDescription.containsKey("dialogDescription")) {
      return false;
    }
    if (getDialogDescription() != that.getDialogDescription()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a description of 5 gives 31*1+5 = 36.
    result = 31 * result + getDialogDescription();
    return result;
  }

  @Override
  public String toString() {
    return "AlraLiaDialogFragmentArgs{"
        + "dialogDescription=" + getDialogDescription()
        + "}";
  }
}
