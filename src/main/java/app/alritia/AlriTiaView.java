/*
 * Hook through which BillFragmentBase.injectIfNeeded hands itself to its generated component.
 */
package app.alritia;

import net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment;

public interface AlriTiaView {
    void bindFragment(AlriTiaFragment fragment);
}
