/*
 * Feature check that is hard-wired on: isEnabled always returns true.
 */
package app.sharedata;

public abstract class ShareDataFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
