/*
 * Holds the same class name string as DashboardViewModelClassName, in its own class.
 */
package ol;

public abstract class DashboardViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.DashboardViewModel";
}
