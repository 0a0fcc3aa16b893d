package garleza.ui;

public abstract class GarleZaViewModelKey {
  /**
   * Same class name as GarleZaViewModelName, kept as a separate key.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaViewModel";
}
