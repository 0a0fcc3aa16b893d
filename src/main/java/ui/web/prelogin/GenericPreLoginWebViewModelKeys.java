package ui.web.prelogin;

/**
 * Holds the class name of GenericPreLoginWebViewModel.
 */
public abstract class GenericPreLoginWebViewModelKeys {

    /**
     * Same string as the names holder; both must change together.
     */
    public static String className = "net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel";

}
