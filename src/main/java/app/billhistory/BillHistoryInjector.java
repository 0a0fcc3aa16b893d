/*
 * Member-injection entry point that BillHistoryHiltFragment reaches by casting its generated
 * component.
 */
package app.billhistory;

import net.landevan.meltalix.ui.billing.history.BillHistoryFragment;

public interface BillHistoryInjector {
  void inject(BillHistoryFragment fragment);
}
