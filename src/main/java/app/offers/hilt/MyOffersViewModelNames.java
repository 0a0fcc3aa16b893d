/*
 * Holds the offers view model's class name string as a mutable static field.
 */
package app.offers.hilt;

public abstract class MyOffersViewModelNames {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel";
}
