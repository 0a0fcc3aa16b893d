/*
 * Holds a public, non-final static string naming a view model class.
 */
package sr;

public abstract class RecurringEvteVoViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel";
}
