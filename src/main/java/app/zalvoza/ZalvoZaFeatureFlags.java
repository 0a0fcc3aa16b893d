/*
 * isEnabled returns true on every call; there is no state to change.
 */
package app.zalvoza;

public abstract class ZalvoZaFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
