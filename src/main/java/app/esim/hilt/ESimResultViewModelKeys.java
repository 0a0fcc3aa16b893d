/*
 * Holds the eSim result view model's fully qualified class name as a mutable static.
 */
package app.esim.hilt;

public abstract class ESimResultViewModelKeys {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.esim.result.ESimResultViewModel";
}
