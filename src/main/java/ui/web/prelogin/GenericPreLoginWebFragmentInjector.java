/*
 * Declares the inject call that GenericPreLoginWebFragmentBase reaches by casting its generated
 * component.
 */
package ui.web.prelogin;

import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment;

public interface GenericPreLoginWebFragmentInjector {
  void inject(GenericPreLoginWebFragment preLoginFragment);
}
