/*
 * Navigation arguments holding one optional string, serviceId, built only through fromBundle
 * because the constructor is private. A missing key never throws; the key is always stored, with
 * null when it is absent. equals, hashCode and toString all derive from that one value.
 */
package uj;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class SoltaRoFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private SoltaRoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SoltaRoFragmentArgs fromBundle(Bundle bundle) {
        SoltaRoFragmentArgs soltaRoFragmentArgs = new SoltaRoFragmentArgs();
        bundle.setClassLoader(SoltaRoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("serviceId")) {
            // A present key whose value is null is also stored as null, so it cannot be told apart
            // from an absent key.
            soltaRoFragmentArgs.arguments.put("serviceId", bundle.getString("serviceId"));
        } else {
            soltaRoFragmentArgs.arguments.put("serviceId", (Object) null);
        }
        return soltaRoFragmentArgs;
    }

    public String getServiceId() {
        return (String) this.arguments.get("serviceId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SoltaRoFragmentArgs soltaRoFragmentArgs = (SoltaRoFragmentArgs) obj;
        if (this.arguments.containsKey("serviceId") != soltaRoFragmentArgs.arguments.containsKey("serviceId")) {
            return false;
        }
        if (getServiceId() != null) {
            return getServiceId().equals(soltaRoFragmentArgs.getServiceId());
        }
        return soltaRoFragmentArgs.getServiceId() == null;
    }

    @Override
    public int hashCode() {
        // A null serviceId hashes to 31, the same as any args object without an id.
        return 31 + (getServiceId() != null ? getServiceId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SoltaRoFragmentArgs{serviceId=" + getServiceId() + "}";
    }
}
