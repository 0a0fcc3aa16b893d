/*
 * Reads the pre-login web dialog's navigation arguments from a Bundle into a private map and
 * exposes them through typed getters. The constructor is private, so fromBundle is the only way to
 * build an instance, and it fills all three keys, putting defaults in for absent ones. equals,
 * hashCode and toString all read through the same getters, so they agree on which values count.
 */
package ui.web.prelogin;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType;

@SuppressWarnings("unchecked")
public class GenericPreLoginWebDialogFragmentArgs implements NavArgs {
	/**
	 * Keyed by argument name; holds a PreLoginWebUiType, a String that may be null, and a boxed
	 * Integer, which the getters cast back.
	 */
	private final HashMap arguments = new HashMap();

	private GenericPreLoginWebDialogFragmentArgs() {
	}

	public static GenericPreLoginWebDialogFragmentArgs fromBundle(Bundle bundle) {
		GenericPreLoginWebDialogFragmentArgs __result = new GenericPreLoginWebDialogFragmentArgs();
		// Set before any read so a Parcelable or Serializable value stored under preLoginWebType
		// can be rebuilt with this class's loader.
		bundle.setClassLoader(GenericPreLoginWebDialogFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("preLoginWebType")) {
			// The check is against the PreLoginWebUiType class, not the stored value; if the class
			// implements neither interface, any bundle carrying the key throws
			// UnsupportedOperationException.
			if (Parcelable.class.isAssignableFrom(PreLoginWebUiType.class) || Serializable.class.isAssignableFrom(PreLoginWebUiType.class)) {
				PreLoginWebUiType preLoginWebType = (PreLoginWebUiType) bundle.get("preLoginWebType");
				// A key present with a null value is rejected, whereas a missing key falls back to
				// PreLoginWebUiType.DEFAULT below.
				if (preLoginWebType == null) {
					throw new IllegalArgumentException("Argument \"preLoginWebType\" is marked as non-null but was passed a null value.");
				}
				__result.arguments.put("preLoginWebType", preLoginWebType);
			} else {
				throw new UnsupportedOperationException(PreLoginWebUiType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			__result.arguments.put("preLoginWebType", PreLoginWebUiType.DEFAULT);
		}
		if (bundle.containsKey("remoteFullUrl")) {
			// Unlike the type, a null URL is accepted and stored as is.
			String remoteFullUrl = bundle.getString("remoteFullUrl");
			__result.arguments.put("remoteFullUrl", remoteFullUrl);
		} else {
			__result.arguments.put("remoteFullUrl", null);
		}
		if (bundle.containsKey("remoteFullUrlRes")) {
			int remoteFullUrlRes = bundle.getInt("remoteFullUrlRes");
			__result.arguments.put("remoteFullUrlRes", remoteFullUrlRes);
		} else {
			// When the key is absent the getter returns -1 instead of failing on a missing value.
			__result.arguments.put("remoteFullUrlRes", -1);
		}
		return __result;
	}

	public PreLoginWebUiType getPreLoginWebType() {
		return (PreLoginWebUiType) arguments.get("preLoginWebType");
	}

	public String getRemoteFullUrl() {
		return (String) arguments.get("remoteFullUrl");
	}

	@SuppressWarnings("WeakerAccess")
	public int getRemoteFullUrlRes() {
		// Unboxes the stored Integer; fromBundle always stores one, so instances it built never
		// hit a null here.
		return (int) arguments.get("remoteFullUrlRes");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		GenericPreLoginWebDialogFragmentArgs that = (GenericPreLoginWebDialogFragmentArgs) object;
		if (arguments.containsKey("preLoginWebType") != that.arguments.containsKey("preLoginWebType")) {
			return false;
		}
		// Null-safe comparison: two null types are equal, a null and a non-null are not.
		if (getPreLoginWebType() != null ? !getPreLoginWebType().equals(that.getPreLoginWebType()) : that.getPreLoginWebType() != null) {
			return false;
		}
		if (arguments.containsKey("remoteFullUrl") != that.arguments.containsKey("remoteFullUrl")) {
			return false;
		}
		if (getRemoteFullUrl() != null ? !getRemoteFullUrl().equals(that.getRemoteFullUrl()) : that.getRemoteFullUrl() != null) {
			return false;
		}
		if (arguments.containsKey("remoteFullUrlRes") != that.arguments.containsKey("remoteFullUrlRes")) {
			return false;
		}
		if (getRemoteFullUrlRes() != that.getRemoteFullUrlRes()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Folds the three values in order with multiplier 31, null counting as 0; e.g. with type
		// and URL both null and res -1, 31 then 961 then 29791 - 1 = 29790.
		result = 31 * result + (getPreLoginWebType() != null ? getPreLoginWebType().hashCode() : 0);
		result = 31 * result + (getRemoteFullUrl() != null ? getRemoteFullUrl().hashCode() : 0);
		result = 31 * result + getRemoteFullUrlRes();
		return result;
	}

	@Override
	public String toString() {
		return "GenericPreLoginWebDialogFragmentArgs{"
				+ "preLoginWebType=" + getPreLoginWebType()
				+ ", remoteFullUrl=" + getRemoteFullUrl()
				+ ", remoteFullUrlRes=" + getRemoteFullUrlRes()
				+ "}";
	}
}
