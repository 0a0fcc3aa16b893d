package ui.web.prelogin;

/**
 * Holds the class name of GenericPreLoginWebViewModel.
 */
public abstract class GenericPreLoginWebViewModelNames {

    /**
     * Fully qualified class name kept as a string; it must match the real class if that is
     * renamed.
     */
    public static String className = "net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebViewModel";

}
