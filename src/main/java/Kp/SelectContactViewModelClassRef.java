/*
 * A second, independent static copy of the SelectContactViewModel class name.
 */
package Kp;

public abstract class SelectContactViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel";
}
