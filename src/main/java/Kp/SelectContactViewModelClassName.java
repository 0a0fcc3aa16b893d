/*
 * Stores SelectContactViewModel's fully qualified class name in a static field.
 */
package Kp;

public abstract class SelectContactViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.selectcontact.SelectContactViewModel";
}
