/*
 * Holds the offers view model's fully qualified class name as a mutable static.
 */
package app.offers.hilt;

public abstract class MyOffersViewModelKeys {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.cvm.offers.MyOffersViewModel";
}
