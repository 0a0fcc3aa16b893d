/*
 * Holds the BillHistoryViewModel name in a mutable static tag string.
 */
package app.billhistory;

public abstract class BillHistoryViewModelTag {
  public static String billHistoryViewModelTagName = "net.landevan.meltalix.ui.billing.history.BillHistoryViewModel";
}
