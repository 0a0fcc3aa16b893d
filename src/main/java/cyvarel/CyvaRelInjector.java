/*
 * Lets the Hilt component inject members into a CyvaRelDialogFragment.
 */
package cyvarel;

import net.landevan.meltalix.ui.billing.alritia.cyvarel.CyvaRelDialogFragment;

public interface CyvaRelInjector {

    void injectFragment(CyvaRelDialogFragment fragment);
}
