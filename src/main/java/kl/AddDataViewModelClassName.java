/*
 * Holds one view model's fully qualified class name as a static string.
 */
package kl;

public abstract class AddDataViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.adddata.AddDataViewModel";
}
