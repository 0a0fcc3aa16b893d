/*
 * Independent copy of the ChangeClassicPlanViewModel class name string.
 */
package Xl;

public abstract class ChangeClassicPlanViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.familly.changeplan.ChangeClassicPlanViewModel";
}
