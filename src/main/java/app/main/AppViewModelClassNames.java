package app.main;

/**
 * Fully qualified name of the app view model class.
 */
public abstract class AppViewModelClassNames {

    /**
     * Plain string: renaming the class does not update it. Keep it equal to AppViewModelRefNames.
     */
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.app.AppViewModel";
}
