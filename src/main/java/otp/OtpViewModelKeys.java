/*
 * A public, mutable static field holds one view model's fully qualified class name.
 */
package otp;

public abstract class OtpViewModelKeys
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.composable.dialogs.otp.EnterOtpViewModel";
}
