/*
 * Declares the member-injection entry point for SyroTroSuccessDialogFragment.
 */
package quanevo;

import net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessDialogFragment;

public interface FragmentInjector {
    void injectFragment(SyroTroSuccessDialogFragment fragment);
}
