/*
 * Holds the view model's fully qualified class name in a non-final static field.
 */
package ql;

public abstract class DiscoverViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.discover.DiscoverViewModel";
}
