/*
 * Reads the share-data dialog's navigation arguments, msisdn and productDetailsId, from a Bundle
 * into a map and exposes them through typed getters and value-based equals, hashCode and toString.
 * fromBundle always stores both keys, as null when they are absent, so the containsKey checks in
 * equals never differ between two instances built this way.
 */
package app.sharedata;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class ShareDataDialogFragmentArgs implements NavArgs
{
    private final HashMap arguments = new HashMap();

    private ShareDataDialogFragmentArgs() {
    }

    public static ShareDataDialogFragmentArgs fromBundle(Bundle bundle) {
        ShareDataDialogFragmentArgs args = new ShareDataDialogFragmentArgs();
        // Set before any read so that unparcelling uses this class's class loader.
        bundle.setClassLoader(ShareDataDialogFragmentArgs.class.getClassLoader());
        // One local is reused for both string reads; each value is stored in the map before it is
        // overwritten.
        String value;
        if (bundle.containsKey("msisdn")) {
            value = bundle.getString("msisdn");
            args.arguments.put("msisdn", value);
        } else {
            // Absent keys map to null, unlike the empty-string msisdn default in
            // ManageMelsaVikFragmentArgs.
            args.arguments.put("msisdn", null);
        }

        if (bundle.containsKey("productDetailsId")) {
            value = bundle.getString("productDetailsId");
            args.arguments.put("productDetailsId", value);
        } else {
            args.arguments.put("productDetailsId", null);
        }

        return args;
    }

    public String getMsisdn() {
        return (String)this.arguments.get("msisdn");
    }

    public String getProductDetailsId() {
        return (String)this.arguments.get("productDetailsId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ShareDataDialogFragmentArgs other = (ShareDataDialogFragmentArgs)object;
            // Strings are compared by content, and null is equal only to null; the same rule
            // applies to productDetailsId below.
            if (this.arguments.containsKey("msisdn") != other.arguments.containsKey("msisdn")) {
                return false;
            } else if (this.getMsisdn() != null 
                ? !this.getMsisdn().equals(other.getMsisdn())
                : other.getMsisdn() != null
            ) {
                return false;
            } else if (this.arguments.containsKey("productDetailsId") != other.arguments.containsKey("productDetailsId")) {
                return false;
            } else
                return this.getProductDetailsId() != null ?
                    this.getProductDetailsId().equals(other.getProductDetailsId()) :
                    other.getProductDetailsId() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int msisdnHash = this.getMsisdn() != null ? this.getMsisdn().hashCode() : 0;
        // Example: if both are null the result is (0+31)*31+0 = 961; msisdn "a" (hash 97) with a
        // null id gives (97+31)*31 = 3968.
        return (msisdnHash + 31) * 31 + (this.getProductDetailsId() != null ? this.getProductDetailsId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShareDataDialogFragmentArgs{msisdn=" + this.getMsisdn() + ", productDetailsId=" + this.getProductDetailsId() + "}";
    }
}
