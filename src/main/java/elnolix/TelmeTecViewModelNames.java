/*
 * A public, mutable static field holds one view model's fully qualified class name.
 */
package elnolix;

public abstract class TelmeTecViewModelNames {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecViewModel";
}
