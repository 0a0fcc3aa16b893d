/*
 * Stores the view model's fully qualified class name in a public static field that can be
 * reassigned.
 */
package jalverix;

public abstract class JalveRixNames {
   public static String viewModelClassName = "net.landevan.meltalix.ui.base.jalverix.JalveRixViewModel";
}
