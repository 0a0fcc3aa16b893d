/*
 * Holds the BillHistoryViewModel class name in a mutable static string.
 */
package app.billhistory;

public abstract class BillHistoryViewModelName {
  public static String billHistoryViewModelClassName = "net.landevan.meltalix.ui.billing.history.BillHistoryViewModel";
}
