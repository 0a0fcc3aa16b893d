/*
 * Holds the same class name string that InboxViewModelClassName holds.
 */
package kk;

public abstract class InboxViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.inbox.InboxViewModel";
}
