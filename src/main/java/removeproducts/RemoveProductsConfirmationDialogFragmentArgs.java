/*
 * Reads the productId and productName navigation arguments from a Bundle into a private map and
 * returns them as strings. Instances come only from fromBundle, which always fills both keys. It
 * uses an empty string when a key is missing and throws when a present key yields null. equals,
 * hashCode and toString compare, combine and print the two getter values.
 */
package removeproducts;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class RemoveProductsConfirmationDialogFragmentArgs implements NavArgs {
	private final HashMap values = new HashMap();

	private RemoveProductsConfirmationDialogFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	public static RemoveProductsConfirmationDialogFragmentArgs fromBundle(Bundle bundle) {
		RemoveProductsConfirmationDialogFragmentArgs __result = new RemoveProductsConfirmationDialogFragmentArgs();
		bundle.setClassLoader(RemoveProductsConfirmationDialogFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("productId")) {
			String productId;
			productId = bundle.getString("productId");
			// A present key that reads back as null fails at once instead of taking the empty
			// default.
			if (productId == null) {
				throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("productId", productId);
		} else {
			// A missing productId defaults to an empty string, so getProductId does not return
			// null for this key.
			__result.values.put("productId", "");
		}
		if (bundle.containsKey("productName")) {
			String productName;
			productName = bundle.getString("productName");
			if (productName == null) {
				throw new IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("productName", productName);
		} else {
			__result.values.put("productName", "");
		}
		return __result;
	}

	public String getProductId() {
		return (String) values.get("productId");
	}

	public String getProductName() {
		return (String) values.get("productName");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		RemoveProductsConfirmationDialogFragmentArgs that = (RemoveProductsConfirmationDialogFragmentArgs) object;
		// Both objects must agree on which keys they hold before their values are compared.
		if (values.containsKey("productId") != that.values.containsKey("productId")) {
			return false;
		}
		if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
			return false;
		}
		if (values.containsKey("productName") != that.values.containsKey("productName")) {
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
		result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
		result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		// With both arguments absent from the bundle, this yields
		// RemoveProductsConfirmationDialogFragmentArgs{productId=, productName=}.
		return "RemoveProductsConfirmationDialogFragmentArgs{"
			+ "productId=" + getProductId()
			+ ", productName=" + getProductName()
			+ "}";
	}
}
