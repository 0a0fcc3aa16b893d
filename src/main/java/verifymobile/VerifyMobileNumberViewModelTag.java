package verifymobile;

/**
 * Static field holding the same class name as VerifyMobileNumberViewModelName.
 */
public abstract class VerifyMobileNumberViewModelTag {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.personaldetails.otp.VerifyMobileNumberViewModel";
}
