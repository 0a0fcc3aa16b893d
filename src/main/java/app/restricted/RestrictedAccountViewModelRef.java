/*
 * Repeats the RestrictedAccountViewModelName string in its own mutable static field.
 */
package app.restricted;

public abstract class RestrictedAccountViewModelRef {
  public static String viewModelName = "net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountViewModel";
}
