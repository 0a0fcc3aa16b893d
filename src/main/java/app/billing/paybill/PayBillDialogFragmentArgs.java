/*
 * Navigation arguments for the pay-bill dialog, read from a Bundle into a private map keyed by
 * argument name. Instances come only from fromBundle, because the constructor is private. In
 * fromBundle, outstandingBillIds and billId become null when absent, totalAmount must be present
 * and non-null or an IllegalArgumentException is thrown, and isFromNordaRia defaults to false. The
 * getters cast map values back to their types. equals, hashCode and toString read through those
 * getters, and all four keys are always in the map after fromBundle.
 */
package app.billing.paybill;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PayBillDialogFragmentArgs implements NavArgs {

    private final HashMap arguments = new HashMap<>();

    /**
     * This constructor is private, so every instance comes from fromBundle, which fills each key.
     */
    private PayBillDialogFragmentArgs() {
        super();
    }

    public java.lang.String getBillId() {
        return (String) arguments.get("billId");
    }

    public boolean isFromNordaRia() {
        return (Boolean) arguments.get("isFromNordaRia");
    }

    /** The same flag under the name the pay-bill dialog reads. */
    public boolean getFromNordaRia() {
        return isFromNordaRia();
    }

    public java.lang.String[] getOutstandingBillIds() {
        return (String[]) arguments.get("outstandingBillIds");
    }

    public java.lang.String getTotalAmount() {
        return (String) arguments.get("totalAmount");
    }

    public static PayBillDialogFragmentArgs fromBundle(Bundle bundle) {
        PayBillDialogFragmentArgs args = new PayBillDialogFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(PayBillDialogFragmentArgs.class.getClassLoader());
        // This argument is optional: a missing key stores null, so the key is still present in the
        // map that equals checks.
        if (bundle.containsKey("outstandingBillIds")) {
            String[] outstandingBillIds = bundle.getStringArray("outstandingBillIds");
            args.arguments.put("outstandingBillIds", outstandingBillIds);
        } else {
            args.arguments.put("outstandingBillIds", null);
        }
        if (bundle.containsKey("billId")) {
            String billId = bundle.getString("billId");
            args.arguments.put("billId", billId);
        } else {
            args.arguments.put("billId", null);
        }
        // totalAmount is required, and a missing key and a null value fail with different
        // messages.
        if (!bundle.containsKey("totalAmount")) {
            throw new IllegalArgumentException("Required argument \"totalAmount\" is missing and does not have an android:defaultValue");
        }
        String totalAmount = bundle.getString("totalAmount");
        if (totalAmount == null) {
            throw new IllegalArgumentException("Argument \"totalAmount\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("totalAmount", totalAmount);
        if (bundle.containsKey("isFromNordaRia")) {
            boolean isFromNordaRia = bundle.getBoolean("isFromNordaRia");
            args.arguments.put("isFromNordaRia", isFromNordaRia);
            return args;
        }
        // When isFromNordaRia is absent it defaults to false, so isFromNordaRia()
        // never unboxes a null.
        args.arguments.put("isFromNordaRia", Boolean.FALSE);
        return args;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            PayBillDialogFragmentArgs that = (PayBillDialogFragmentArgs) other;
            // Each key is compared first for presence and then by value; after fromBundle every
            // key is present, so the presence checks agree.
            if (arguments.containsKey("outstandingBillIds") != that.arguments.containsKey("outstandingBillIds")) {
                return false;
            }
            if (getOutstandingBillIds() != null ? !getOutstandingBillIds().equals(that.getOutstandingBillIds()) : that.getOutstandingBillIds() != null) {
                return false;
            }
            if (arguments.containsKey("billId") != that.arguments.containsKey("billId")) {
                return false;
            }
            if (getBillId() != null ? !getBillId().equals(that.getBillId()) : that.getBillId() != null) {
                return false;
            }
            if (arguments.containsKey("totalAmount") != that.arguments.containsKey("totalAmount")) {
                return false;
            }
            if (getTotalAmount() != null ? !getTotalAmount().equals(that.getTotalAmount()) : that.getTotalAmount() != null) {
                return false;
            }
            if (arguments.containsKey("isFromNordaRia") != that.arguments.containsKey("isFromNordaRia")) {
                return false;
            }
            return isFromNordaRia() == that.isFromNordaRia();
        }
        return false;
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the four fields with multiplier 31, starting from 31. For example, a null array
        // (Arrays.hashCode gives 0), a null billId, a totalAmount with hash h and a false flag
        // give ((31*31 + 0)*31 + h)*31 + 0 = 923521 + 31h, with int overflow wrapping.
        return (((Arrays.hashCode(getOutstandingBillIds()) + 31) * 31 + (getBillId() != null ? getBillId().hashCode() : 0)) * 31
                + (getTotalAmount() != null ? getTotalAmount().hashCode() : 0)) * 31 + (isFromNordaRia() ? 1 : 0);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "PayBillDialogFragmentArgs{outstandingBillIds=" + getOutstandingBillIds() + ", billId=" + getBillId()
                + ", totalAmount=" + getTotalAmount() + ", isFromNordaRia=" + isFromNordaRia() + "}";
    }
}
