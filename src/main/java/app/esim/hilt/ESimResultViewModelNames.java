/*
 * Holds the same view model class name string as a mutable static field.
 */
package app.esim.hilt;

public abstract class ESimResultViewModelNames {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.esim.result.ESimResultViewModel";
}
