/*
 * Navigation arguments for the mobile-number verification dialog, copied from a Bundle into a
 * private map under msisdn, memberUuid and expiration. fromBundle stores all three keys, with null
 * for any missing from the Bundle, so each getter returns null for an absent argument. equals,
 * hashCode and toString all read values through the getters.
 */
package verifymobile;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VerifyMobileNumberFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private VerifyMobileNumberFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static VerifyMobileNumberFragmentArgs fromBundle(Bundle bundle) {
        VerifyMobileNumberFragmentArgs verifyMobileNumberFragmentArgs = new VerifyMobileNumberFragmentArgs();
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(VerifyMobileNumberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("msisdn")) {
            // getString also gives null when the key holds a non-String value, so such a value is
            // stored as null.
            verifyMobileNumberFragmentArgs.arguments.put("msisdn", bundle.getString("msisdn"));
        } else {
            // Storing null keeps the key present, which the containsKey comparisons in equals
            // depend on.
            verifyMobileNumberFragmentArgs.arguments.put("msisdn", null);
        }
        if (bundle.containsKey("memberUuid")) {
            verifyMobileNumberFragmentArgs.arguments.put("memberUuid", bundle.getString("memberUuid"));
        } else {
            verifyMobileNumberFragmentArgs.arguments.put("memberUuid", null);
        }
        if (bundle.containsKey("expiration")) {
            verifyMobileNumberFragmentArgs.arguments.put("expiration", bundle.getString("expiration"));
        } else {
            verifyMobileNumberFragmentArgs.arguments.put("expiration", null);
        }
        return verifyMobileNumberFragmentArgs;
    }

    public String getExpiration() {
        // The raw map leaves this cast unchecked; only fromBundle fills it, with a String or null.
        return (String) this.arguments.get("expiration");
    }

    public String getMemberUuid() {
        return (String) this.arguments.get("memberUuid");
    }

    public String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VerifyMobileNumberFragmentArgs verifyMobileNumberFragmentArgs = (VerifyMobileNumberFragmentArgs) obj;
        // Key presence is compared first, then values null-safely: two nulls match, and a null
        // against a value does not.
        if (this.arguments.containsKey("msisdn") != verifyMobileNumberFragmentArgs.arguments.containsKey("msisdn")) {
            return false;
        }
        if (getMsisdn() == null ? verifyMobileNumberFragmentArgs.getMsisdn() != null : !getMsisdn().equals(verifyMobileNumberFragmentArgs.getMsisdn())) {
            return false;
        }
        if (this.arguments.containsKey("memberUuid") != verifyMobileNumberFragmentArgs.arguments.containsKey("memberUuid")) {
            return false;
        }
        if (getMemberUuid() == null ? verifyMobileNumberFragmentArgs.getMemberUuid() != null : !getMemberUuid().equals(verifyMobileNumberFragmentArgs.getMemberUuid())) {
            return false;
        }
        if (this.arguments.containsKey("expiration") != verifyMobileNumberFragmentArgs.arguments.containsKey("expiration")) {
            return false;
        }
        return getExpiration() == null ? verifyMobileNumberFragmentArgs.getExpiration() == null : getExpiration().equals(verifyMobileNumberFragmentArgs.getExpiration());
    }

    public int hashCode() {
        // Equivalent to starting at 1 and doing h = 31*h + field hash for msisdn, memberUuid and
        // expiration; all null gives 31*31*31 = 29791, and int overflow wraps.
        return (((((getMsisdn() != null ? getMsisdn().hashCode() : 0) + 31) * 31) + (getMemberUuid() != null ? getMemberUuid().hashCode() : 0)) * 31) + (getExpiration() != null ? getExpiration().hashCode() : 0);
    }

    public String toString() {
        return "VerifyMobileNumberDialogFragmentArgs{msisdn=" + getMsisdn() + ", memberUuid=" + getMemberUuid() + ", expiration=" + getExpiration() + "}";
    }
}
