/*
 * Hilt injection hook. GeneratedFragment casts its generated component to this interface to inject
 * an AldeZaBillsDialogFragment.
 */
package billing.outstanding.ui2;

import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsDialogFragment;

public interface FragmentInjector {

    void injectAldeZaBillsDialogFragment(AldeZaBillsDialogFragment fragment);
}
