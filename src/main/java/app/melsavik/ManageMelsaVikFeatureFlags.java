/*
 * Feature check that is hard-wired on: isEnabled always returns true.
 */
package app.melsavik;

public abstract class ManageMelsaVikFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
