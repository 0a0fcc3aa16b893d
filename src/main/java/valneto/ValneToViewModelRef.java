package valneto;

public abstract class ValneToViewModelRef {
    /**
     * Same class name string as ValneToViewModelName.
     */
    public static String viewModelName = "net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToViewModel";
}
