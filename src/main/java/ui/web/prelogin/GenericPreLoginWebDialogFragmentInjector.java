/*
 * Declares the inject call that GenericPreLoginWebDialogFragmentBase reaches by casting its
 * generated component.
 */
package ui.web.prelogin;

import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment;

public interface GenericPreLoginWebDialogFragmentInjector {
  void inject(GenericPreLoginWebDialogFragment preLoginDialogFragment);
}
