/*
 * Injection entry point that the generated component is cast to; it fills the injected members of
 * the concrete fragment.
 */
package app.ui.language;

import net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoDialogFragment;

public interface SoltaVoInjector {
   void injectFragment(SoltaVoDialogFragment fragment);
}
