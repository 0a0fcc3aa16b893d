/*
 * Holds the fully qualified class name of the personal-details view model.
 */
package app.personaldetails;

public abstract class PersonalDetailsViewModelKey {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsViewModel";
}
