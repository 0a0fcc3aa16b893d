package app.auth.biometrics;

/**
 * Holds the fully qualified class name of the biometrics sign-in view model.
 */
public abstract class CymeZaViewModelRef {
  /**
   * Duplicates the value in CymeZaViewModelName; keep both strings identical when the
   * class moves.
   */
  public static String viewmodelClassName = "net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaViewModel";
}
