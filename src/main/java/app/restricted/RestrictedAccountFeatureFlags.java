/*
 * isEnabled returns true on every call and has no condition or state.
 */
package app.restricted;

public abstract class RestrictedAccountFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
