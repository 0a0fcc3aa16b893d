/*
 * Holds DataLimitViewModel's fully qualified class name as a static string.
 */
package Ul;

public abstract class DataLimitViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel";
}
