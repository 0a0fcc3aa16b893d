package verifymobile;

/**
 * Static field holding the verification view model's fully qualified class name.
 */
public abstract class VerifyMobileNumberViewModelName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberViewModel";
}
