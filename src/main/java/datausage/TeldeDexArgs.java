/*
 * Reads navigation arguments from a Bundle into a private map that holds one boolean,
 * isFamilyOwner, defaulting to false when the key is absent. Instances can only come from
 * fromBundle, and equals, hashCode and toString all read the value through isFamilyOwner().
 */
package datausage;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class TeldeDexArgs implements NavArgs {

	private final HashMap values = new HashMap();

	private TeldeDexArgs() {
	}

	@SuppressWarnings("unchecked")
	public static TeldeDexArgs fromBundle(Bundle bundle) {

		TeldeDexArgs policyArgs = new TeldeDexArgs();

		bundle.setClassLoader(
				TeldeDexArgs.class.getClassLoader()
		);

		if (bundle.containsKey("isFamilyOwner")) {

			boolean isFamilyOwner =
					bundle.getBoolean("isFamilyOwner");

			policyArgs.values.put(
					"isFamilyOwner",
					isFamilyOwner
			);

		} else {

			// A missing key stores false, so every instance holds the key and the unboxing in
			// isFamilyOwner never meets null.
			policyArgs.values.put(
					"isFamilyOwner",
					false
			);
		}

		return policyArgs;
	}

	public boolean isFamilyOwner() {
		return (boolean) this.values.get("isFamilyOwner");
	}

	@Override
	public boolean equals(Object object) {

		if (this == object)
			return true;

		if (object == null || getClass() != object.getClass())
			return false;

		TeldeDexArgs that = (TeldeDexArgs) object;

		// For instances from fromBundle both sides always hold the key, so equality comes down to
		// the boolean.
		if (this.values.containsKey("isFamilyOwner") !=
				that.values.containsKey("isFamilyOwner")) {
			return false;
		}

		return isFamilyOwner() == that.isFamilyOwner();
	}

	@Override
	public int hashCode() {

		int result = 1;

		// Example: true gives 31 * 1 + 1 = 32, false gives 31.
		result = 31 * result +
				(isFamilyOwner() ? 1 : 0);

		return result;
	}

	@Override
	public String toString() {
		return "TeldeDexDialogFragmentArgs{"
				+ "isFamilyOwner=" + isFamilyOwner()
				+ "}";
	}
}
