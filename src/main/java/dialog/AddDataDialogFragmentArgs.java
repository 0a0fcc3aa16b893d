/*
 * fromBundle copies the add-data arguments into a map, storing a default for each absent key, and
 * the getters cast the stored values back to their types.
 */
package dialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the add-data sheet: the line (msisdn, as the dashboard sends it) and
 * whether it was opened from the product details.
 */
public class AddDataDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddDataDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AddDataDialogFragmentArgs fromBundle(Bundle bundle) {
    AddDataDialogFragmentArgs __result = new AddDataDialogFragmentArgs();
    // Setting the class loader lets the bundle unmarshal values with this app's classes.
    bundle.setClassLoader(AddDataDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("msisdn")) {
      __result.arguments.put("msisdn", bundle.getString("msisdn"));
    } else {
      // An absent msisdn is stored as null, and so is a present key holding null, so getMsisdn can
      // return null but does not throw.
      __result.arguments.put("msisdn", null);
    }
    if (bundle.containsKey("isFromProductDetails")) {
      __result.arguments.put("isFromProductDetails", bundle.getBoolean("isFromProductDetails"));
    } else {
      __result.arguments.put("isFromProductDetails", false);
    }
    return __result;
  }

  public String getMsisdn() {
    return (String) arguments.get("msisdn");
  }

  public boolean isFromProductDetails() {
    // The unboxing cannot meet null, because fromBundle always stores a Boolean under this key,
    // false when it is absent.
    return (Boolean) arguments.get("isFromProductDetails");
  }
}
