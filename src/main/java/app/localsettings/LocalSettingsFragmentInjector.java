/*
 * Component contract that injects dependencies into the local settings fragment.
 */
package app.localsettings;

import net.landevan.meltalix.ui.settings.local.current.LocalSettingsFragment;

public interface LocalSettingsFragmentInjector {
  void inject(LocalSettingsFragment localSettingsFragment);
}
