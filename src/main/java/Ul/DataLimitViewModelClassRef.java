/*
 * Same DataLimitViewModel name as DataLimitViewModelClassName, in a separate field.
 */
package Ul;

public abstract class DataLimitViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.datalimit.DataLimitViewModel";
}
