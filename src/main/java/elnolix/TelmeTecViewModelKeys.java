package elnolix;

public abstract class TelmeTecViewModelKeys {
    /**
     * Holds the same fully qualified class name as TelmeTecViewModelNames.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecViewModel";
}
