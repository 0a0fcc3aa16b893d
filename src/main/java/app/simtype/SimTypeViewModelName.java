/*
 * Holds a fully qualified view-model class name in a mutable static string.
 */
package app.simtype;

public abstract class SimTypeViewModelName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel";
}
