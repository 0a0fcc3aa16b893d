/*
 * Holds the same class name as DiscoverViewModelClassName, in its own static field.
 */
package ql;

public abstract class DiscoverViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel";
}
