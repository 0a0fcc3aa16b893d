/*
 * Public static string holding a fully qualified view model class name.
 */
package yp;

public abstract class ZenleTorViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.zenletor.ZenleTorViewModel";
}
