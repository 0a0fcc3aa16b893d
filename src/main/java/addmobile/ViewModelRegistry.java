/*
 * Holds the same add-mobile ViewModel class name string as ViewModelNames.
 */
package addmobile;

public abstract class ViewModelRegistry {

  public static String viewModelName = "net.landevan.meltalix.ui.onboarding.login.addmobile.AddMobileNumberViewModel";
}
