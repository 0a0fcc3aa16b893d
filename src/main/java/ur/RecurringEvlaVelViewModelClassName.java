/*
 * Public static string holding one view model's fully qualified class name.
 */
package ur;

public abstract class RecurringEvlaVelViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel";
}
