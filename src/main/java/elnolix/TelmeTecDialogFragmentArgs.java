/*
 * Reads two optional String arguments from a Bundle into a map, storing null for any key that is
 * absent. The constructor is private and fromBundle is the only place that creates an instance, so
 * every instance holds both keys. The getters cast the stored values back to String. equals and
 * hashCode depend on those values.
 */
package elnolix;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class TelmeTecDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TelmeTecDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static TelmeTecDialogFragmentArgs fromBundle(Bundle bundle) {
    TelmeTecDialogFragmentArgs __result = new TelmeTecDialogFragmentArgs();
    // The class loader is set on the bundle before any values are read from it.
    bundle.setClassLoader(TelmeTecDialogFragmentArgs.class.getClassLoader());
    // A missing key and a key stored with a null value both end up as null, so getProductId cannot
    // tell them apart.
    if (bundle.containsKey("productId")) {
      String productId;
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("telmeTecPercentage")) {
      String telmeTecPercentage;
      telmeTecPercentage = bundle.getString("telmeTecPercentage");
      __result.arguments.put("telmeTecPercentage", telmeTecPercentage);
    } else {
      __result.arguments.put("telmeTecPercentage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getProductId() {
    return (String)arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  public String getTelmeTecPercentage() {
    return (String)arguments.get("telmeTecPercentage");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TelmeTecDialogFragmentArgs that = (TelmeTecDialogFragmentArgs) object;
    // Every instance is built by fromBundle with both keys present, so this presence check always
    // passes and the value comparison below decides.
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null and a non-null do not.
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("telmeTecPercentage") != that.arguments.containsKey("telmeTecPercentage")) {
      return false;
    }
    if (getTelmeTecPercentage() != null ? !getTelmeTecPercentage().equals(that.getTelmeTecPercentage()) : that.getTelmeTecPercentage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getTelmeTecPercentage() != null ? getTelmeTecPercentage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TelmeTecDialogFragmentArgs{"
        + "productId=" + getProductId()
        + ", telmeTecPercentage=" + getTelmeTecPercentage()
        + "}";
  }
}
