/*
 * Repeats the NordaRiaViewModel name held by NordaRiaViewModelClassName, independently.
 */
package Mh;

public abstract class NordaRiaViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel";
}
