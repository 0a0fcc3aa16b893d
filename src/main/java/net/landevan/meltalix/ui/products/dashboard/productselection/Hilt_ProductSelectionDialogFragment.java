/*
 * Injects a ProductSelectionDialogFragment at most once: generatedComponent() is cast to
 * ProductSelectionDialogFragmentInjector, which receives this instance.
 */
package net.landevan.meltalix.ui.products.dashboard.productselection;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the line selection sheet (the class Hilt's Gradle plugin makes ProductSelectionDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the ProductSelectionDialogFragment through {@link ProductSelectionDialogFragmentInjector}.
 */
public abstract class Hilt_ProductSelectionDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Set before the injector runs, so a repeated inject() returns at the check without touching
     * the component again.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductSelectionDialogFragmentInjector) generatedComponent()).injectProductSelectionDialogFragment(UnsafeCasts.<ProductSelectionDialogFragment>unsafeCast(this));
        }
    }
}
