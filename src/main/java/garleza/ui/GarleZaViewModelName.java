/*
 * Holds the fully qualified view-model class name in a mutable static field.
 */
package garleza.ui;

public abstract class GarleZaViewModelName {
  public static String viewModelClassName = "net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaViewModel";
}
