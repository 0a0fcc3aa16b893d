/*
 * Holds the same class name string as InboxMoreViewModelClassName, in its own class.
 */
package ok;

public abstract class InboxMoreViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.inbox.more.InboxMoreViewModel";
}
