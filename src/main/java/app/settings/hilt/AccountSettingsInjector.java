/*
 * Declares the single method that injects members into AccountSettingsFragment.
 */
package app.settings.hilt;

import net.landevan.meltalix.ui.settings.account.current.AccountSettingsFragment;

public interface AccountSettingsInjector {
    void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
