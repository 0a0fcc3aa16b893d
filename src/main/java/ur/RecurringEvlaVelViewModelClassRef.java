/*
 * Repeats the string held by RecurringEvlaVelViewModelClassName, character for character.
 */
package ur;

public abstract class RecurringEvlaVelViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.evlavel.RecurringEvlaVelViewModel";
}
