package app.ui.support;

/**
 * Fully qualified class name of the contact us view model.
 */
public abstract class ContactUsViewModelRef {
    /**
     * Holds the same value as ContactUsViewModelName, so a rename must change both.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.support.contactus.ContactUsViewModel";
}
