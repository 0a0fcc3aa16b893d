/*
 * A non-final static string naming the limit view model class in full.
 */
package Cl;

public abstract class RoamingLikeAtHomeLimitViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitViewModel";
}
