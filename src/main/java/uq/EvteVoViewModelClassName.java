/*
 * Public static string naming a view model class by its full name.
 */
package uq;

public abstract class EvteVoViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel";
}
