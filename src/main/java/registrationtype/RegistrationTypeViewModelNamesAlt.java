/*
 * Holds the same view model class name in a second mutable public static field.
 */
package registrationtype;

public abstract class RegistrationTypeViewModelNamesAlt {
   public static String viewModelClassNameAlt = "net.landevan.meltalix.ui.onboarding.registrationtype.RegistrationTypeViewModel";
}
