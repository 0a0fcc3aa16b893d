/*
 * Holds the same view-model class name in a separate mutable static field.
 */
package app.simtype;

public abstract class SimTypeViewModelRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.zalvoza.simtype.SimTypeViewModel";
}
