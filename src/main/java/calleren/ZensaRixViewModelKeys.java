package calleren;

public abstract class ZensaRixViewModelKeys {
    /**
     * Holds the same fully qualified class name as ZensaRixViewModelNames.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.zensarix.ZensaRixViewModel";
}
