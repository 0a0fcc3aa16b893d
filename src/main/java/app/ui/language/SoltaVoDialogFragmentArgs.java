/*
 * Navigation argument holder for the dialog. fromBundle reads an integer stored under "key" into a
 * private map and falls back to 1 when the bundle lacks that entry. getKey, equality, hash code
 * and text form all read the value back from that map.
 */
package app.ui.language;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class SoltaVoDialogFragmentArgs implements NavArgs {
	/**
	 * Instances built only through fromBundle always hold a "key" entry, which getKey relies on
	 * when it unboxes the value.
	 */
	private final HashMap values = new HashMap();

	private SoltaVoDialogFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	public static SoltaVoDialogFragmentArgs fromBundle(Bundle bundle) {
		SoltaVoDialogFragmentArgs __result = new SoltaVoDialogFragmentArgs();
		// The class loader is set before any read so that values the bundle unparcels resolve
		// against this app's classes.
		bundle.setClassLoader(SoltaVoDialogFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("key")) {
			int key;
			key = bundle.getInt("key");
			__result.values.put("key", key);
		} else {
			// A missing entry still stores the default of 1, so getKey never unboxes null.
			__result.values.put("key", 1);
		}
		return __result;
	}

	public int getKey() {
		return (int) values.get("key");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		SoltaVoDialogFragmentArgs that = (SoltaVoDialogFragmentArgs) object;
		if (values.containsKey("key") != that.values.containsKey("key")) {
			return false;
		}
		if (getKey() != that.getKey()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// For example, a key of 1 gives 31 * 1 + 1 = 32.
		result = 31 * result + getKey();
		return result;
	}

	@Override
	public String toString() {
		return "SoltaVoDialogFragmentArgs{"
				+ "key=" + getKey()
				+ "}";
	}
}
