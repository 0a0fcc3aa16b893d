/*
 * Feature check that is hard-wired on: isEnabled always returns true.
 */
package app.lorvevan;

abstract public class CompatibilityFlags {

  public static boolean isEnabled() {
    return true;
  }

}
