/*
 * Single injection entry point that the eSim result base casts its component to.
 */
package app.esim.hilt;

import net.landevan.meltalix.ui.esim.result.ESimResultDialogFragment;

public interface ESimResultInjector {
    void injectESimResultFragment(ESimResultDialogFragment eSimResultDialogFragment);
}
