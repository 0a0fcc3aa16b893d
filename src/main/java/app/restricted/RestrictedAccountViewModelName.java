/*
 * Stores the view model's fully qualified class name in a mutable static field.
 */
package app.restricted;

public abstract class RestrictedAccountViewModelName {
  public static String viewModelName = "net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountViewModel";
}
