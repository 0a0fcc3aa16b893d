/*
 * Lets the Hilt component inject members into a ValneToDialogFragment.
 */
package valneto;

import net.landevan.meltalix.ui.settings.local.products.confirmation.ValneToDialogFragment;

public interface ValneToInjector {

    void injectFragment(ValneToDialogFragment fragment);
}
