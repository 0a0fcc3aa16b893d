/*
 * Holds the view model's fully qualified class name in a mutable public static field.
 */
package registrationtype;

public abstract class RegistrationTypeViewModelNames {
   public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeViewModel";
}
