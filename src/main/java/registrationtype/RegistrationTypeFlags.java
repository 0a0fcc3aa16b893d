/*
 * Feature switch whose isEnabled check always returns true.
 */
package registrationtype;

public abstract class RegistrationTypeFlags {
   public static boolean isEnabled() {
      return true;
   }
}
