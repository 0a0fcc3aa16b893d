/*
 * Holds navigation arguments for one optional String, serviceId. fromBundle copies it from a
 * Bundle into a private map, and getServiceId, equals, hashCode and toString all read it back from
 * there.
 */
package app.transfer;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class TransferESimFragmentArgs implements NavArgs {
	private final HashMap arguments = new HashMap();

	private TransferESimFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	public static TransferESimFragmentArgs fromBundle(Bundle bundle) {
		TransferESimFragmentArgs __result = new TransferESimFragmentArgs();
		// Sets this class's loader on the bundle before any value is read, so class-typed values
		// unmarshal with it.
		bundle.setClassLoader(TransferESimFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("serviceId")) {
			String serviceId;
			serviceId = bundle.getString("serviceId");
			__result.arguments.put("serviceId", serviceId);
		}
		else {
			// An absent key is stored as null, so getServiceId returns null and callers need not
			// check whether the key was present.
			__result.arguments.put("serviceId", null);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getServiceId() {
		return (String) arguments.get("serviceId");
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
		TransferESimFragmentArgs that = (TransferESimFragmentArgs) object;
		if (arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
			return false;
		}
		return getServiceId() != null ? getServiceId().equals(that.getServiceId()) : that.getServiceId() == null;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: a null id hashes to 31 * 1 + 0 = 31, and any other id hashes to 31 + its String
		// hashCode.
		result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "TransferESimFragmentArgs{" + "serviceId=" + getServiceId() + "}";
	}
}
