/*
 * Holds a ViewModel's fully qualified class name as a public static string.
 */
package valneto;

public abstract class ValneToViewModelName {

    public static String viewModelName =
            "net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToViewModel";
}
