/*
 * Same fully qualified view-model class name as PersonalDetailsViewModelKey holds.
 */
package app.personaldetails;

public abstract class PersonalDetailsViewModelRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsViewModel";
}
