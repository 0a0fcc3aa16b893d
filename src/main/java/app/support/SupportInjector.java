/*
 * Member-injection entry point that SupportHiltFragment reaches through its generated component.
 */
package app.support;

import net.landevan.meltalix.ui.support.SupportDialogFragment;

public interface SupportInjector {
  void inject(SupportDialogFragment fragment);
}
