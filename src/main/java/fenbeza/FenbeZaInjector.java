/*
 * Declares the single method that injectMembers calls on the generated component to inject a
 * FenbeZaFragment.
 */
package fenbeza;

import net.landevan.meltalix.ui.settings.account.bill.FenbeZaFragment;

public interface FenbeZaInjector {
  void injectFenbeZaFragment(FenbeZaFragment fragment);
}
