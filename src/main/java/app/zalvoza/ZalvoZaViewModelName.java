/*
 * Holds the view model's fully qualified class name in a mutable static field.
 */
package app.zalvoza;

public abstract class ZalvoZaViewModelName {
  public static String viewModelName = "net.landevan.meltalix.ui.eshop.zalvoza.current.ZalvoZaViewModel";
}
