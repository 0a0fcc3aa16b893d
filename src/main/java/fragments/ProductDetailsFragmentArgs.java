/*
 * Reads the product-details navigation arguments from a Bundle: fromBundle copies the string under
 * key id into a private map, storing null when the key is absent, and getId returns it. Equality
 * and hash depend only on that id.
 */
package fragments;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class ProductDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProductDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ProductDetailsFragmentArgs fromBundle(final Bundle bundle) {
    final ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      // A missing key still creates an entry, so for instances built by fromBundle the containsKey
      // check in equals is always true.
      __result.arguments.put("id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    final ProductDetailsFragmentArgs that = (ProductDetailsFragmentArgs) object;
    if (this.arguments.containsKey("id") != that.arguments.containsKey("id")){
        return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a null id gives 31, and an id with hash h gives 31 + h.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
      return "ProductDetailsFragmentArgs{"
        + "id=" + getId()
        + "}";
  }
}
