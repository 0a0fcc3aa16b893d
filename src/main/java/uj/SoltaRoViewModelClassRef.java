package uj;

public abstract class SoltaRoViewModelClassRef {
    /**
     * Same value as SoltaRoViewModelClassName; the two must stay in sync.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel";
}
