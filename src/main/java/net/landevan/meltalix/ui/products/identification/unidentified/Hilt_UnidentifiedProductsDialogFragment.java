/*
 * Injects an UnidentifiedProductsDialogFragment's members once, casting generatedComponent() to
 * UnidentifiedProductsDialogFragmentInjector and passing this instance as the subclass type.
 */
package net.landevan.meltalix.ui.products.identification.unidentified;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the unidentified products sheet (the class Hilt's Gradle plugin makes UnidentifiedProductsDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the UnidentifiedProductsDialogFragment through {@link UnidentifiedProductsDialogFragmentInjector}.
 */
public abstract class Hilt_UnidentifiedProductsDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Set before the injector runs and never cleared, so a second inject() call returns at the
     * check.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UnidentifiedProductsDialogFragmentInjector) generatedComponent()).injectUnidentifiedProductsDialogFragment(UnsafeCasts.<UnidentifiedProductsDialogFragment>unsafeCast(this));
        }
    }
}
