package app.ui.itemisedbillotp;

/**
 * Holds the fully qualified OTP view model class name in a non-final static field.
 */
public abstract class AlriTiaOtpViewModelClassName {
	public static String viewModelClassName = "net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpViewModel";
}
