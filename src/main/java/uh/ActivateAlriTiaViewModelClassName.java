/*
 * Holds the view model's fully qualified class name in a non-final public static string.
 */
package uh;

public abstract class ActivateAlriTiaViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaViewModel";
}
