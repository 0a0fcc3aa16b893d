/*
 * Reads navigation arguments from a Bundle into a private map. Only fromBundle builds instances,
 * and equality, hashing and toString all go through getBundleId.
 */
package lanvilio.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class LanviLioFragmentArgs implements NavArgs {

  @SuppressWarnings("unchecked")
  private final HashMap<String, Object> values = new HashMap<>();

  private LanviLioFragmentArgs() {}

  @Override
  public String toString() {
    return "LanviLioFragmentArgs{"
            + "bundleId="
            + getBundleId()
            + "}";
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LanviLioFragmentArgs that = (LanviLioFragmentArgs) object;
    // Key presence is compared before the values, so an instance storing bundleId as null differs
    // from one lacking the key; fromBundle always stores the key.
    if (values.containsKey("bundleId") != that.values.containsKey("bundleId")) {
      return false;
    }
    return getBundleId() == null ? that.getBundleId() == null : getBundleId().equals(that.getBundleId());
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id hashes to 31 * 1 + 0 = 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getBundleId() != null ? getBundleId().hashCode() : 0);
    return result;
  }

  public String getBundleId() {
    return (String) values.get("bundleId");
  }

  @SuppressWarnings("unchecked")
  public static LanviLioFragmentArgs fromBundle(Bundle bundle) {
    LanviLioFragmentArgs result = new LanviLioFragmentArgs();
    // Sets this class's loader on the bundle so its parcelled contents unmarshal with the app's
    // classes.
    bundle.setClassLoader(LanviLioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bundleId")) {
      String bundleId;
      bundleId = bundle.getString("bundleId");
      result.values.put("bundleId", bundleId);
    } else {
      // A missing key is stored as null, so getBundleId returns null rather than failing.
      result.values.put("bundleId", null);
    }
    return result;
  }
}
