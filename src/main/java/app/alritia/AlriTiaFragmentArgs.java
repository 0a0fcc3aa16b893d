/*
 * Holds five navigation arguments read from a Bundle: two strings, two longs and a float, kept in
 * a private map keyed by argument name. Every instance comes from fromBundle, which throws
 * IllegalArgumentException for any missing key or null string, so all five entries are present
 * afterwards. The getters cast and unbox those map entries, and equals, hashCode and toString are
 * all built on the getters.
 */
package app.alritia;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class AlriTiaFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to its boxed value; the Long and Float entries are unboxed by the
     * getters.
     */
    private final HashMap _values;

    /**
     * Private, so fromBundle is the only way to build an instance.
     */
    private AlriTiaFragmentArgs() {
        _values = new HashMap();
    }

    @NonNull
    public static AlriTiaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AlriTiaFragmentArgs __result = new AlriTiaFragmentArgs();
        // Set before any read so that values in the bundle are resolved with this class's loader.
        bundle.setClassLoader(AlriTiaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productId")) {
            String productId;
            productId = bundle.getString("productId");
            // containsKey alone is not enough: a key present with a null value, or with a
            // non-String value, reads as null and is rejected here.
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }

            __result._values.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("validationToken")) {
            String validationToken;
            validationToken = bundle.getString("validationToken");
            if (validationToken == null) {
                throw new IllegalArgumentException("Argument \"validationToken\" is marked as non-null but was passed a null value.");
            }

            __result._values.put("validationToken", validationToken);
        } else {
            throw new IllegalArgumentException("Required argument \"validationToken\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("startDate")) {
            long startDate;
            // A primitive read cannot be null; a key holding another type reads as 0 rather than
            // failing.
            startDate = bundle.getLong("startDate");
            __result._values.put("startDate", startDate);
        } else {
            throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("endDate")) {
            long endDate;
            endDate = bundle.getLong("endDate");
            __result._values.put("endDate", endDate);
        } else {
            throw new IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("totalAfterTax")) {
            float totalAfterTax;
            totalAfterTax = bundle.getFloat("totalAfterTax");
            __result._values.put("totalAfterTax", totalAfterTax);
        } else {
            throw new IllegalArgumentException("Required argument \"totalAfterTax\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public long getEndDate() {
        // The unboxing cannot hit null, because fromBundle always stored a Long under this key.
        return ((Long) _values.get("endDate")).longValue();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProductId() {
        return (String) _values.get("productId");
    }

    @SuppressWarnings("unchecked")
    public long getStartDate() {
        return ((Long) _values.get("startDate")).longValue();
    }

    @SuppressWarnings("unchecked")
    public float getTotalAfterTax() {
        return ((Float) _values.get("totalAfterTax")).floatValue();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getValidationToken() {
        return (String) _values.get("validationToken");
    }

    /**
     * Compares in declaration order, checking key presence before each value: the strings by
     * equals with null allowed on both sides, the longs with ==, and the float with Float.compare.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        AlriTiaFragmentArgs that = (AlriTiaFragmentArgs) object;
        if (_values.containsKey("productId") != that._values.containsKey("productId")) {
            return false;
        }

        if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
            return false;
        }

        if (_values.containsKey("validationToken") != that._values.containsKey("validationToken")) {
            return false;
        }

        if (getValidationToken() != null ? !getValidationToken().equals(that.getValidationToken()) : that.getValidationToken() != null) {
            return false;
        }

        if (_values.containsKey("startDate") != that._values.containsKey("startDate")) {
            return false;
        }

        if (getStartDate() != that.getStartDate()) {
            return false;
        }

        if (_values.containsKey("endDate") != that._values.containsKey("endDate")) {
            return false;
        }

        if (getEndDate() != that.getEndDate()) {
            return false;
        }

        if (_values.containsKey("totalAfterTax") != that._values.containsKey("totalAfterTax")) {
            return false;
        }

        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(that.getTotalAfterTax(), getTotalAfterTax()) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same five values that equals compares with a multiplier of 31, so equal args
        // give equal hashes.
        int result = 1;
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        result = 31 * result + (getValidationToken() != null ? getValidationToken().hashCode() : 0);
        // Folds 64 bits into 32: for startDate 4294967296 the high word 1 XOR the low word 0 gives
        // 1.
        result = 31 * result + (int) (getStartDate() ^ (getStartDate() >>> 32));
        result = 31 * result + (int) (getEndDate() ^ (getEndDate() >>> 32));
        result = 31 * result + Float.floatToIntBits(getTotalAfterTax());
        return result;
    }

    @Override
    public String toString() {
        return "AlriTiaFragmentArgs{"
            + "productId=" + getProductId()
                + ", validationToken=" + getValidationToken()
                + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate()
                + ", totalAfterTax=" + getTotalAfterTax()
            + "}";
    }

}
