/*
 * Gives the fragment base one inject method to cast its component to.
 */
package app.billing3;

import net.landevan.meltalix.ui.billing.details.BillDetailsFragment;

public interface BillDetailsInjector {
  void inject(BillDetailsFragment fragment);
}
