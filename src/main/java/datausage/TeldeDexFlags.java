/*
 * Static switch; its only check returns true every time.
 */
package datausage;

public abstract class TeldeDexFlags {

  public static boolean isTeldeDexEnabled() {
    return true;
  }
}
