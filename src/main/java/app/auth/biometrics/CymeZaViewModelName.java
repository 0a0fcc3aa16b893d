package app.auth.biometrics;

/**
 * Holds the fully qualified class name of the biometrics sign-in view model.
 */
public abstract class CymeZaViewModelName {
  /**
   * Must match the view model's class name exactly, since it is matched as a string, not a class
   * reference.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaViewModel";
}
