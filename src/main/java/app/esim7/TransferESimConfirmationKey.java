/*
 * Holds the transfer eSIM confirmation view model's fully qualified class name in a non-final
 * static field.
 */
package app.esim7;

public abstract class TransferESimConfirmationKey
{
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.transfer.confirmation.TransferESimConfirmationViewModel";
}
