package fenbeza;

public abstract class FenbeZaViewModelNameCache {
    /**
     * Same class name as FenbeZaViewModelNameHolder; the two must stay equal.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.bill.FenbeZaViewModel";
}
