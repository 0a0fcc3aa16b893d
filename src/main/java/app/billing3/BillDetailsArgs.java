/*
 * Holds the navigation arguments for the bill-details screen. fromBundle copies a required,
 * non-null "billId" string from a Bundle into a private map, and getBillId reads it back out.
 * equals, hashCode and toString all go through getBillId, so two instances are equal exactly when
 * their bill ids are equal.
 */
package app.billing3;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class BillDetailsArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so fromBundle is the only way to get an instance, and every
     * instance it returns holds a billId.
     */
    private BillDetailsArgs() {
    }

    @SuppressWarnings("unchecked")
    public static BillDetailsArgs fromBundle(Bundle bundle) {
        BillDetailsArgs __result = new BillDetailsArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(BillDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("billId")) {
            String bill_id = bundle.getString("billId");
            // A key that is present but holds null is rejected with IllegalArgumentException, the
            // same as a missing key.
            if (bill_id == null) {
                throw new IllegalArgumentException("Argument \"billId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("billId", bill_id);
        } else {
            throw new IllegalArgumentException("Required argument \"billId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getBillId() {
        return (String) arguments.get("billId");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BillDetailsArgs that = (BillDetailsArgs) object;
        if (arguments.containsKey("billId") != that.arguments.containsKey("billId")) {
            return false;
        }
        if (getBillId() != null ? !getBillId().equals(that.getBillId()) : that.getBillId() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Example: for billId "A" the result is 31 * 1 + "A".hashCode() = 31 + 65 = 96.
        result = 31 * result + (getBillId() != null ? getBillId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public String toString() {
        // For billId "A" this returns BillDetailsFragmentArgs{billId=A}.
        return "BillDetailsFragmentArgs{"
                + "billId=" + getBillId()
                + "}";
    }
}
