package app.ui.support;

/**
 * Fully qualified class name of the contact us view model.
 */
public abstract class ContactUsViewModelName {
    /**
     * This is a plain string, so renaming the view model class won't update it.
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.support.contactus.ContactUsViewModel";
}
