/*
 * Holds the same class name string in a separate mutable static field.
 */
package mq;

public abstract class TopUpSelectDependantViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.selectdependant.TopUpSelectDependantViewModel";
}
