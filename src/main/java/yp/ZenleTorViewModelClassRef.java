/*
 * Repeats the class name string held by ZenleTorViewModelClassName.
 */
package yp;

public abstract class ZenleTorViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.zenletor.ZenleTorViewModel";
}
