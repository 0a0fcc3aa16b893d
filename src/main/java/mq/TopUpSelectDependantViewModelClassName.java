/*
 * Holds a view model's fully qualified class name in a mutable static string.
 */
package mq;

public abstract class TopUpSelectDependantViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel";
}
