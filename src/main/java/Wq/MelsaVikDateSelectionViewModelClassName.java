/*
 * Holds MelsaVikDateSelectionViewModel's fully qualified class name in a static string.
 */
package Wq;

public abstract class MelsaVikDateSelectionViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel";
}
