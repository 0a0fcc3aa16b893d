/*
 * A fixed switch; isEnabled returns true on every call.
 */
package garleza.ui;

public abstract class GarleZaFlags {
  public static boolean isEnabled() {
    return true;
  }
}
