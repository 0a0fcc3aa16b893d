/*
 * Holds the fully qualified view-model class name in a mutable static field.
 */
package lanvilio.ui;

public abstract class LanviLioViewModelKey {
  public static String viewModelClassName = "net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioViewModel";
}
