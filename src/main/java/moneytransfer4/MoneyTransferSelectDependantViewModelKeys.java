/*
 * A public, mutable static String field holds one view model's fully qualified class name.
 */
package moneytransfer4;

public abstract class MoneyTransferSelectDependantViewModelKeys {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.moneytransfer.dependant.MoneyTransferSelectDependantViewModel";
}
