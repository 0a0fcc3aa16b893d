/*
 * Hilt entry point through which the generated component injects ActivateAlriTiaDialogFragment.
 */
package uh;

import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment;

public interface ActivateAlriTiaInjector {
    void injectFragment(ActivateAlriTiaDialogFragment activateAlriTiaDialogFragment);
}
