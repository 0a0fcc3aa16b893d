/*
 * Holds the same class name string as the ClassName holder beside it.
 */
package Bq;

public abstract class EvlaVelViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel";
}
