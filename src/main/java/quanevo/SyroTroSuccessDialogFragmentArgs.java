/*
 * Reads the success dialog's navigation arguments from a Bundle into a map with the single key
 * serviceId. It exposes that value through getServiceId and uses it for equals, hashCode and
 * toString.
 */
package quanevo;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class SyroTroSuccessDialogFragmentArgs implements NavArgs {
    private final HashMap values;

    private SyroTroSuccessDialogFragmentArgs() {
        this.values = new HashMap();
    }

    public static SyroTroSuccessDialogFragmentArgs fromBundle(Bundle bundle) {
        SyroTroSuccessDialogFragmentArgs syroTroSuccessDialogFragmentArgs = new SyroTroSuccessDialogFragmentArgs();
        bundle.setClassLoader(SyroTroSuccessDialogFragmentArgs.class.getClassLoader());
        // A missing key still stores null, so the map always holds serviceId and getServiceId
        // cannot tell a missing key from an explicit null.
        if (bundle.containsKey("serviceId")) {
            syroTroSuccessDialogFragmentArgs.values.put("serviceId", bundle.getString("serviceId"));
        } else {
            syroTroSuccessDialogFragmentArgs.values.put("serviceId", null);
        }
        return syroTroSuccessDialogFragmentArgs;
    }

    public String getServiceId() {
        return (String) this.values.get("serviceId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SyroTroSuccessDialogFragmentArgs syroTroSuccessDialogFragmentArgs = (SyroTroSuccessDialogFragmentArgs) obj;
            // fromBundle is the only way to build an instance and always stores the key, so this
            // check passes for any two instances and the result comes from the serviceId
            // comparison.
            if (this.values.containsKey("serviceId") != syroTroSuccessDialogFragmentArgs.values.containsKey("serviceId")) {
                return false;
            }
            return getServiceId() == null ? syroTroSuccessDialogFragmentArgs.getServiceId() == null : getServiceId().equals(syroTroSuccessDialogFragmentArgs.getServiceId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null serviceId hashes to 31, and "a", whose String hash is 97,
        // gives 128.
        return 31 + (getServiceId() != null ? getServiceId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SyroTroSuccessDialogFragmentArgs{serviceId=" + getServiceId() + "}";
    }
}
