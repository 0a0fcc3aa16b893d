/*
 * A public, mutable static field holds one view model's fully qualified class name.
 */
package calleren;

public abstract class ZensaRixViewModelNames
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.base.zensarix.ZensaRixViewModel";
}
