/*
 * Injects a DataLimitDialogFragment once by casting generatedComponent() to
 * DataLimitDialogFragmentInjector and passing this instance typed as the subclass.
 */
package net.landevan.meltalix.ui.products.datalimit;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the data limit sheet (the class Hilt's Gradle plugin makes DataLimitDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the DataLimitDialogFragment through {@link DataLimitDialogFragmentInjector}.
 */
public abstract class Hilt_DataLimitDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Flipped before injecting, so only the first inject() call reaches the component.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DataLimitDialogFragmentInjector) generatedComponent()).injectDataLimitDialogFragment(UnsafeCasts.<DataLimitDialogFragment>unsafeCast(this));
        }
    }
}
