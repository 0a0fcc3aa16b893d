/*
 * Holds the same class-name string as BillDetailsViewModelName, in a separate class.
 */
package app.billing3;

public abstract class BillDetailsViewModelRef {
  public static String viewModelName = "net.landevan.meltalix.ui.billing.details.BillDetailsViewModel";
}
