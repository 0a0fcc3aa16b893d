/*
 * Another public, non-final static field holding the same view model class name.
 */
package sr;

public abstract class RecurringEvteVoViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.evtevo.RecurringEvteVoViewModel";
}
