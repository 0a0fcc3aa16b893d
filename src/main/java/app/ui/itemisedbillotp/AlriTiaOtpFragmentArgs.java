/*
 * Navigation arguments for the itemised bill OTP dialog. They hold one required string, otpType,
 * which fromBundle reads and keeps in a map, and equals, hashCode and toString are all derived
 * from it.
 */
package app.ui.itemisedbillotp;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public class AlriTiaOtpFragmentArgs implements NavArgs {
	private final HashMap argumentValues = new HashMap();

	private AlriTiaOtpFragmentArgs() {
	}

	public static AlriTiaOtpFragmentArgs fromBundle(Bundle bundle) {
		AlriTiaOtpFragmentArgs alriTiaOtpDialogFragmentArgs = new AlriTiaOtpFragmentArgs();
		// The class loader is set on the bundle before any read, so unparcelled values resolve
		// their classes through this class's loader.
		bundle.setClassLoader(AlriTiaOtpFragmentArgs.class.getClassLoader());
		// A missing key and a key holding null both throw IllegalArgumentException; there is no
		// default value.
		if (!bundle.containsKey("otpType")) {
			throw new IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue");
		}
		String string = bundle.getString("otpType");
		if (string == null) {
			throw new IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.");
		}
		alriTiaOtpDialogFragmentArgs.argumentValues.put("otpType", string);
		return alriTiaOtpDialogFragmentArgs;
	}

	public String getOtpType() {
		return (String) this.argumentValues.get("otpType");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		AlriTiaOtpFragmentArgs alriTiaOtpDialogFragmentArgs = (AlriTiaOtpFragmentArgs) obj;
		// Key presence is compared first, then the values, with two null values counting as equal.
		if (this.argumentValues.containsKey("otpType") != alriTiaOtpDialogFragmentArgs.argumentValues.containsKey("otpType")) {
			return false;
		}
		return getOtpType() == null ? alriTiaOtpDialogFragmentArgs.getOtpType() == null : getOtpType().equals(alriTiaOtpDialogFragmentArgs.getOtpType());
	}

	public int hashCode() {
		// 31 plus the hash of the value. For example, a null otpType gives 31.
		return 31 + (getOtpType() != null ? getOtpType().hashCode() : 0);
	}

	public String toString() {
		return "AlriTiaOtpDialogFragmentArgs{otpType=" + getOtpType() + "}";
	}
}
