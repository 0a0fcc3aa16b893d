/*
 * Holds the optional navigation arguments for deleting a subscription. fromBundle is the only
 * factory, because the constructor is private. It copies subscriptionId, name and msisdn from a
 * Bundle into a map, and the getters read them back. Every key is always present, but any value
 * may be null. equals, hashCode and toString use the same three values.
 */
package app.topup.recurringdelete;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DeleteMelsaVikSubscriptionFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    private DeleteMelsaVikSubscriptionFragmentArgs() {
    }


    /**
     * Never throws for missing values. A key present with a null or non-String value also ends up
     * as null.
     */
    public static DeleteMelsaVikSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        DeleteMelsaVikSubscriptionFragmentArgs __result = new DeleteMelsaVikSubscriptionFragmentArgs();
        bundle.setClassLoader(DeleteMelsaVikSubscriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("subscriptionId")) {
            String subscriptionId;
            subscriptionId = (String) bundle.getString("subscriptionId");
            __result.arguments.put("subscriptionId", subscriptionId);
        } else {
            // Storing null still adds the key, so every instance has the same key set and equals'
            // presence checks always agree.
            __result.arguments.put("subscriptionId", null);
        }
        if (bundle.containsKey("name")) {
            String name;
            name = (String) bundle.getString("name");
            __result.arguments.put("name", name);
        } else {
            __result.arguments.put("name", null);
        }
        if (bundle.containsKey("msisdn")) {
            String msisdn;
            msisdn = (String) bundle.getString("msisdn");
            __result.arguments.put("msisdn", msisdn);
        } else {
            __result.arguments.put("msisdn", null);
        }
        return __result;
    }


    /**
     * May return null, as may getName and getSubscriptionId.
     */
    public String getMsisdn() {
        return (String) arguments.get("msisdn");
    }

    public String getName() {
        return (String) arguments.get("name");
    }

    public String getSubscriptionId() {
        return (String) arguments.get("subscriptionId");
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
        DeleteMelsaVikSubscriptionFragmentArgs that = (DeleteMelsaVikSubscriptionFragmentArgs) object;
        // Between instances built by fromBundle, the presence checks always pass. The value
        // comparisons treat two nulls as equal.
        if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
            return false;
        }
        if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
            return false;
        }
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
            return false;
        }
        if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all three values null, the result goes 1*31=31, then 961, then 29791.
        int result = 1;
        result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeleteMelsaVikSubscriptionFragmentArgs{"
                + "subscriptionId=" + getSubscriptionId()
                + ", name=" + getName()
                + ", msisdn=" + getMsisdn()
                + "}";
    }
}
