/*
 * Holds a ViewModel's fully qualified class name as a public static string.
 */
package cyvarel;

public abstract class CyvaRelViewModelName {

    public static String viewModelName =
            "net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelViewModel";
}
