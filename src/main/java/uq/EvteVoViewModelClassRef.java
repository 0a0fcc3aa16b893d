/*
 * Same class name string as EvteVoViewModelClassName, kept in a second holder.
 */
package uq;

public abstract class EvteVoViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.evtevo.EvteVoViewModel";
}
