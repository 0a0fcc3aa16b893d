/*
 * Publishes the view model's fully qualified class name in a non-final static field.
 */
package uj;

public abstract class SoltaRoViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.activate.SoltaRoViewModel";
}
