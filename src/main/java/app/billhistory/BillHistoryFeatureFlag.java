/*
 * isEnabled returns the constant true; no condition is ever checked.
 */
package app.billhistory;

public abstract class BillHistoryFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
