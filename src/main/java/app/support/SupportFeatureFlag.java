/*
 * isEnabled returns the constant true with no condition checked.
 */
package app.support;

public abstract class SupportFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
