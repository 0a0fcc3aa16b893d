/*
 * Holds the same eshop landing view model class name as a separate non-final static string.
 */
package app.eshop2;

public abstract class EshopLandingViewModelKeyAlt
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.landing.EshopLandingViewModel";
}
