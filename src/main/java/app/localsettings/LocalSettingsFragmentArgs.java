/*
 * Navigation arguments for the local settings screen, which fromBundle reads from a Bundle into a
 * private map keyed by argument name. The only argument, startDestination, is optional: when the
 * bundle lacks the key, null is stored under it, so after fromBundle the map always holds that
 * key. equals, hashCode and toString all read the value through getStartDestination, so two
 * instances built from bundles with and without the key compare equal when both values are null.
 */
package app.localsettings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocalSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LocalSettingsFragmentArgs fromBundle(Bundle bundle) {
    LocalSettingsFragmentArgs __result = new LocalSettingsFragmentArgs();
    // Setting the class loader before any read lets the bundle unmarshal classes that belong to
    // this app.
    bundle.setClassLoader(LocalSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startDestination")) {
      String startDestination;
      startDestination = bundle.getString("startDestination");
      __result.arguments.put("startDestination", startDestination);
    } else {
      __result.arguments.put("startDestination", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getStartDestination() {
    return (String) arguments.get("startDestination");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LocalSettingsFragmentArgs that = (LocalSettingsFragmentArgs) object;
    if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
      return false;
    }
    // Null-aware comparison: two nulls count as equal, while a null and a non-null do not.
    if (getStartDestination() != null ? !getStartDestination().equals(that.getStartDestination()) : that.getStartDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null destination contributes 0, so its hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocalSettingsFragmentArgs{"
        + "startDestination=" + getStartDestination()
        + "}";
  }
}
