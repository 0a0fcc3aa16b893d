/*
 * The dialog base casts its component to this single method to inject.
 */
package app.restricted;

import net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountDialogFragment;

public interface RestrictedAccountInjector {
  void inject(RestrictedAccountDialogFragment fragment);
}
