/*
 * Injection entry point that HiltPayBillFragment reaches by casting its component before injecting
 * itself.
 */
package app.billing.paybill;

import net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment;

public interface PayBillFragmentInjector {

    public void injectFragment(PayBillDialogFragment fragment);
}
