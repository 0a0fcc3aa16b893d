/*
 * isEnabled returns true on every call and has no condition or state.
 */
package app.billing3;

public abstract class BillDetailsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
