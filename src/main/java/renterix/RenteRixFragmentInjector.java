/*
 * Injects dependencies into a RenteRixDialogFragment; called once by its Hilt base.
 */
package renterix;

import net.landevan.meltalix.ui.billing.renterix.RenteRixDialogFragment;

public interface RenteRixFragmentInjector {
    void inject(RenteRixDialogFragment renteRixDialogFragment);
}
