/*
 * Feature switch whose isEnabled check always returns true.
 */
package jalverix;

public abstract class JalveRixFlags {
   public static boolean isEnabled() {
      return true;
   }
}
