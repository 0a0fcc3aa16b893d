/*
 * Holds the eshop landing view model's fully qualified class name in a non-final static field.
 */
package app.eshop2;

public abstract class EshopLandingViewModelKey
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.landing.EshopLandingViewModel";
}
