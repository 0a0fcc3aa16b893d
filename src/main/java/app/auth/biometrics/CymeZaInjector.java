/*
 * Declares the single inject method that takes a CymeZaDialogFragment.
 */
package app.auth.biometrics;

import net.landevan.meltalix.ui.settings.local.signinmethods.cymeza.CymeZaDialogFragment;

public interface CymeZaInjector {
    void inject(CymeZaDialogFragment cymeZaDialogFragment);
}
