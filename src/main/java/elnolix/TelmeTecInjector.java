/*
 * The generated component is cast to this interface to inject TelmeTecDialogFragment.
 */
package elnolix;

import net.landevan.meltalix.ui.products.dashboard.roaming.limit.TelmeTecDialogFragment;

public interface TelmeTecInjector {
    void inject(TelmeTecDialogFragment fragment);
}
