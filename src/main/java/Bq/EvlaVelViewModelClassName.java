/*
 * A non-final static string naming the EvlaVel view model class in full.
 */
package Bq;

public abstract class EvlaVelViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.evlavel.EvlaVelViewModel";
}
