/*
 * Injects a DashboardSettingsConfirmationDialogFragment once, on top of
 * RemoveProductsConfirmationBase, through the DashboardSettingsConfirmationDialogFragmentInjector
 * view of generatedComponent().
 */
package net.landevan.meltalix.ui.settings.local.dashboard.confirmation;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the dashboard settings confirmation dialog (the class Hilt's Gradle plugin makes DashboardSettingsConfirmationDialogFragment extend): the injected confirmation dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the DashboardSettingsConfirmationDialogFragment through {@link DashboardSettingsConfirmationDialogFragmentInjector}.
 */
public abstract class Hilt_DashboardSettingsConfirmationDialogFragment extends removeproducts.RemoveProductsConfirmationBase {
    /**
     * False until the first inject() call and never reset, so later calls return without
     * injecting.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // The cast below throws ClassCastException if the component does not implement the
        // injector interface.
        if (!injected) {
            injected = true;
            ((DashboardSettingsConfirmationDialogFragmentInjector) generatedComponent()).injectDashboardSettingsConfirmationDialogFragment(UnsafeCasts.<DashboardSettingsConfirmationDialogFragment>unsafeCast(this));
        }
    }
}
