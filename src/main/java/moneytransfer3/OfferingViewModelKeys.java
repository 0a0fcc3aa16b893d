package moneytransfer3;

/**
 * Holds the class name of MoneyTransferOfferingViewModel.
 */
public abstract class OfferingViewModelKeys {

    /**
     * Same string as the names holder; both must change together.
     */
    public static String className = "net.landevan.meltalix.ui.topup.moneytransfer.offering.MoneyTransferOfferingViewModel";

}
