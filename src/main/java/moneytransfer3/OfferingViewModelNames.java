package moneytransfer3;

/**
 * Holds the class name of MoneyTransferOfferingViewModel.
 */
public abstract class OfferingViewModelNames {

    /**
     * Fully qualified class name kept as a string; it must match the real class if that is
     * renamed.
     */
    public static String className = "net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel";

}
