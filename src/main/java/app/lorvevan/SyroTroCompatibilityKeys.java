package app.lorvevan;

/**
 * Fully qualified class name of the compatibility view model.
 */
public abstract class SyroTroCompatibilityKeys {

  /**
   * Must match the view model class name exactly, since it is a plain string lookup.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel";
}
