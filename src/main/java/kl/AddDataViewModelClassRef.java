/*
 * Holds the same class name string that AddDataViewModelClassName holds.
 */
package kl;

public abstract class AddDataViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.adddata.AddDataViewModel";
}
