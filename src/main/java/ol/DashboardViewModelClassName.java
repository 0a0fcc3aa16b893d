/*
 * Holds the dashboard view model's fully qualified class name as a public static string.
 */
package ol;

public abstract class DashboardViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.DashboardViewModel";
}
