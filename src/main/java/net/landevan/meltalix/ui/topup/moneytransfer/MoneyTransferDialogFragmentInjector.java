/*
 * Declares the one call through which the Hilt base injects MoneyTransferDialogFragment.
 */
package net.landevan.meltalix.ui.topup.moneytransfer;

/** The fragment component, as the money transfer sheet's Hilt base injects it. */
public interface MoneyTransferDialogFragmentInjector {
    void inject(MoneyTransferDialogFragment fragment);
}
