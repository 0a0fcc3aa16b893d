/*
 * Holds the inbox more view model's fully qualified class name as a public static string.
 */
package ok;

public abstract class InboxMoreViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.inbox.more.InboxMoreViewModel";
}
