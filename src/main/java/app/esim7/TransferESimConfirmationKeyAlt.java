/*
 * Holds the same transfer eSIM confirmation view model class name as a separate non-final static
 * string.
 */
package app.esim7;

public abstract class TransferESimConfirmationKeyAlt
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel";
}
