package app.lorvevan;

/** Fully qualified class name of the compatibility view model. */
public abstract class SyroTroCompatibilityNames {

  /**
   * Same value as SyroTroCompatibilityKeys; change both together.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.compatibility.SyroTroCompatibilityViewModel";
}
