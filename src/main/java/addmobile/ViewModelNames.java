/*
 * Holds the fully qualified class name of the add-mobile number ViewModel.
 */
package addmobile;

public abstract class ViewModelNames {

    public static java.lang.String viewModelName =
            "net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberViewModel";
}
