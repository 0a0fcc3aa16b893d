/*
 * isEnabled returns the constant true with no condition checked.
 */
package app.tv;

public abstract class TvPackageFeatureFlag {
  public static boolean isEnabled() {
    return true;
  }
}
