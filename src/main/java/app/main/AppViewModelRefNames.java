package app.main;

/**
 * Fully qualified name of the app view model class.
 */
public abstract class AppViewModelRefNames {

    /**
     * Same value as AppViewModelClassNames; the two must change together.
     */
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.app.AppViewModel";
}
