package cyvarel;

public abstract class CyvaRelViewModelRef {
    /**
     * Same class name string as CyvaRelViewModelName.
     */
    public static String viewModelName = "net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelViewModel";
}
