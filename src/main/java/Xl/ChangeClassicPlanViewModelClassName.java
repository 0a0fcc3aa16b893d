/*
 * Holds ChangeClassicPlanViewModel's fully qualified class name as a static string.
 */
package Xl;

public abstract class ChangeClassicPlanViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanViewModel";
}
