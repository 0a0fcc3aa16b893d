/*
 * Holds the view model's fully qualified class name in a mutable public static field.
 */
package evvatec;

public abstract class EvvaTecViewModelNames {
   public static String viewModelClassName = "net.landevan.meltalix.ui.esim.otp.EvvaTecViewModel";
}
