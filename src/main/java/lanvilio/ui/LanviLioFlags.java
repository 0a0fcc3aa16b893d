/*
 * A fixed switch; isEnabled returns true on every call.
 */
package lanvilio.ui;

public abstract class LanviLioFlags {
  public static boolean isEnabled() {
    return true;
  }
}
