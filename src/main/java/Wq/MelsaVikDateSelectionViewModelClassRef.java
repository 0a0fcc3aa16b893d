/*
 * Same MelsaVikDateSelectionViewModel name as the ClassName holder, stored separately.
 */
package Wq;

public abstract class MelsaVikDateSelectionViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.dateselection.MelsaVikDateSelectionViewModel";
}
