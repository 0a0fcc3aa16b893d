/*
 * Holds the view model's fully qualified class name in a mutable static string.
 */
package app.billing3;

public abstract class BillDetailsViewModelName {
  public static String viewModelName = "net.landevan.meltalix.ui.billing.details.BillDetailsViewModel";
}
