/*
 * Holds the same class-name string as ActivateAlriTiaViewModelClassName.
 */
package uh;

public abstract class ActivateAlriTiaViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaViewModel";
}
