/*
 * Hilt_DashboardSettingsConfirmationDialogFragment casts its component to this interface and calls
 * its one method with the dialog.
 */
package net.landevan.meltalix.ui.settings.local.dashboard.confirmation;

/** The fragment component, as the dashboard settings confirmation dialog's Hilt base injects it. */
public interface DashboardSettingsConfirmationDialogFragmentInjector {
    void injectDashboardSettingsConfirmationDialogFragment(DashboardSettingsConfirmationDialogFragment fragment);
}
