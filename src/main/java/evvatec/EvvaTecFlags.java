/*
 * Feature switch whose isEnabled check always returns true.
 */
package evvatec;

public abstract class EvvaTecFlags {
   public static boolean isEnabled() {
      return true;
   }
}
