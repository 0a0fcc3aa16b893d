/*
 * Validates and holds the navigation arguments of the request-data dialog. fromBundle is the only
 * way to build an instance, because the constructor is private. It checks a Bundle, copies its
 * values into a map, and the typed getters read them back. productId and familyOwnerId must be
 * present and non-null, while isFromProductDetails defaults to false, so every instance holds all
 * three keys.
 */
package app.requestdata;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RequestDataDialogFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    private RequestDataDialogFragmentArgs() {
    }


    /**
     * Throws IllegalArgumentException at the first missing or null required key. A value that is
     * not a String also reads as null through getString and fails the same way.
     */
    public static RequestDataDialogFragmentArgs fromBundle(Bundle bundle) {
        RequestDataDialogFragmentArgs __result = new RequestDataDialogFragmentArgs();
        // Sets the class loader the Bundle uses if it has to unparcel its contents.
        bundle.setClassLoader(RequestDataDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productId")) {
            String productId;
            productId = (String) bundle.getString("productId");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("familyOwnerId")) {
            String familyOwnerId;
            familyOwnerId = (String) bundle.getString("familyOwnerId");
            if (familyOwnerId == null) {
                throw new IllegalArgumentException("Argument \"familyOwnerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("familyOwnerId", familyOwnerId);
        } else {
            throw new IllegalArgumentException("Required argument \"familyOwnerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFromProductDetails")) {
            boolean isFromProductDetails;
            isFromProductDetails = bundle.getBoolean("isFromProductDetails");
            __result.arguments.put("isFromProductDetails", isFromProductDetails);
        } else {
            // A missing key is stored as false, so the getter never unboxes a null.
            __result.arguments.put("isFromProductDetails", false);
        }
        return __result;
    }


    public String getFamilyOwnerId() {
        return (String) arguments.get("familyOwnerId");
    }

    public boolean isFromProductDetails() {
        // Unboxes the stored Boolean. fromBundle always stores one, so this never meets null.
        return (boolean) arguments.get("isFromProductDetails");
    }

    public String getProductId() {
        return (String) arguments.get("productId");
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
        RequestDataDialogFragmentArgs that = (RequestDataDialogFragmentArgs) object;
        // For instances built by fromBundle, which stores every key, the key-presence checks
        // always agree. The value checks then treat two nulls as equal.
        if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
            return false;
        }
        if (arguments.containsKey("familyOwnerId") != that.arguments.containsKey("familyOwnerId")) {
            return false;
        }
        if (getFamilyOwnerId() != null ? !getFamilyOwnerId().equals(that.getFamilyOwnerId()) : that.getFamilyOwnerId() != null) {
            return false;
        }
        if (arguments.containsKey("isFromProductDetails") != that.arguments.containsKey("isFromProductDetails")) {
            return false;
        }
        if (isFromProductDetails() != that.isFromProductDetails()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with multiplier 31. Example: productId "a" (hash 97),
        // familyOwnerId null and flag true give 31+97=128, then 128*31=3968, then
        // 3968*31+1=123009.
        int result = 1;
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        result = 31 * result + (getFamilyOwnerId() != null ? getFamilyOwnerId().hashCode() : 0);
        result = 31 * result + (isFromProductDetails() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RequestDataDialogFragmentArgs{"
                + "productId=" + getProductId()
                + ", familyOwnerId=" + getFamilyOwnerId()
                + ", isFromProductDetails=" + isFromProductDetails()
                + "}";
    }
}
