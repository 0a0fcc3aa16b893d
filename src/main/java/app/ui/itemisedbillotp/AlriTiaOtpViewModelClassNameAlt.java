package app.ui.itemisedbillotp;

/**
 * Holds the same OTP view model class name string in a second static field.
 */
public abstract class AlriTiaOtpViewModelClassNameAlt {
	public static String viewModelClassNameAlt = "net.landevan.meltalix.ui.billing.alritia.itemisedbillotp.AlriTiaOtpViewModel";
}
