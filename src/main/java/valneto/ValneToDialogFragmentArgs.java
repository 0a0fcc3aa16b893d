/*
 * Navigation arguments for a dialog, read from a Bundle into a private map with two optional
 * strings, productNumber and productName. fromBundle is the only way to build an instance. It
 * stores each key's string, or an empty string when the key is absent, and throws when a key is
 * present but yields null. Both keys are therefore always in the map, and neither getter returns
 * null.
 */
package valneto;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ValneToDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ValneToDialogFragmentArgs() {
  }

  @NonNull
  public static ValneToDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ValneToDialogFragmentArgs __result = new ValneToDialogFragmentArgs();
    bundle.setClassLoader(ValneToDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productNumber")) {
      String productNumber;
      productNumber = bundle.getString("productNumber");
      // A key present with a null value is rejected rather than defaulted; getString also yields
      // null when the stored value is not a string.
      if (productNumber == null) {
        throw new IllegalArgumentException("Argument \"productNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productNumber", productNumber);
    } else {
      // A missing key falls back to an empty string, so a bundle holding only productName "X"
      // yields an empty productNumber and productName "X".
      __result.arguments.put("productNumber", "");
    }
    if (bundle.containsKey("productName")) {
      String productName;
      productName = bundle.getString("productName");
      if (productName == null) {
        throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productName", productName);
    } else {
      __result.arguments.put("productName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductName() {
    return (String) arguments.get("productName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductNumber() {
    return (String) arguments.get("productNumber");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ValneToDialogFragmentArgs that = (ValneToDialogFragmentArgs) object;
    // For instances built by fromBundle these key-presence checks always agree, so equality comes
    // down to comparing the two strings.
    if (arguments.containsKey("productNumber") != that.arguments.containsKey("productNumber")) {
      return false;
    }
    if (getProductNumber() != null ? !getProductNumber().equals(that.getProductNumber()) : that.getProductNumber() != null) {
      return false;
    }
    if (arguments.containsKey("productName") != that.arguments.containsKey("productName")) {
      return false;
    }
    if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: productNumber "A" and productName "A" give 31*(31*1+65)+65 = 3041.
    result = 31 * result + (getProductNumber() != null ? getProductNumber().hashCode() : 0);
    result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ValneToDialogFragmentArgs{"
        + "productNumber=" + getProductNumber()
        + ", productName=" + getProductName()
        + "}";
  }
}
