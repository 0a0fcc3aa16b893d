/*
 * Reads the serviceId and addonId navigation arguments from a Bundle into a private map and
 * exposes them as strings. fromBundle is the only way to build an instance, and it stores both
 * keys. An absent key becomes an empty string, and a key that is present but yields null is
 * rejected, so both getters return non-null values. equals, hashCode and toString all read through
 * the getters, which gives value semantics over the two strings.
 */
package addons;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class DalviNexDialogFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private DalviNexDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static DalviNexDialogFragmentArgs fromBundle(Bundle bundle) {
        DalviNexDialogFragmentArgs __result = new DalviNexDialogFragmentArgs();
        bundle.setClassLoader(DalviNexDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("serviceId")) {
            String serviceId;
            serviceId = bundle.getString("serviceId");
            // A key that is present but whose getString result is null is an error, not a reason
            // to use the default.
            if (serviceId == null) {
                throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("serviceId", serviceId);
        } else {
            // An absent serviceId falls back to an empty string rather than null; the same holds
            // for addonId below.
            __result.values.put("serviceId", "");
        }
        if (bundle.containsKey("addonId")) {
            String addonId;
            addonId = bundle.getString("addonId");
            if (addonId == null) {
                throw new IllegalArgumentException("Argument \"addonId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("addonId", addonId);
        } else {
            __result.values.put("addonId", "");
        }
        return __result;
    }

    public String getAddonId() {
        return (String) values.get("addonId");
    }

    public String getServiceId() {
        return (String) values.get("serviceId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DalviNexDialogFragmentArgs that = (DalviNexDialogFragmentArgs) object;
        // Key presence is compared before the value, so a missing key never equals a key that maps
        // to null.
        if (values.containsKey("serviceId") != that.values.containsKey("serviceId")) {
            return false;
        }
        if (getServiceId() != null ? !getServiceId().equals(that.getServiceId()) : that.getServiceId() != null) {
            return false;
        }
        if (values.containsKey("addonId") != that.values.containsKey("addonId")) {
            return false;
        }
        if (getAddonId() != null ? !getAddonId().equals(that.getAddonId()) : that.getAddonId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the hashes as 31*(31+h(serviceId))+h(addonId); with both strings empty this is
        // 31*31 = 961.
        result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
        result = 31 * result + (getAddonId() != null ? getAddonId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DalviNexDialogFragmentArgs{"
                + "serviceId=" + getServiceId()
                + ", addonId=" + getAddonId()
                + "}";
    }
}
