/*
 * Holds one view model's fully qualified class name as a static string.
 */
package kk;

public abstract class InboxViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.inbox.InboxViewModel";
}
