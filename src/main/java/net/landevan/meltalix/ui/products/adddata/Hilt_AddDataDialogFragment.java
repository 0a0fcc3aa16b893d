/*
 * Injects the add data sheet's members once: the generated component is cast to
 * AddDataDialogFragmentInjector and given this instance cast unchecked to AddDataDialogFragment.
 * The flag is set before injecting, so any repeated call to inject returns without injecting
 * again.
 */
package net.landevan.meltalix.ui.products.adddata;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the add data sheet (the class Hilt's Gradle plugin makes AddDataDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the AddDataDialogFragment through {@link AddDataDialogFragmentInjector}.
 */
public abstract class Hilt_AddDataDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddDataDialogFragmentInjector) generatedComponent()).injectAddDataDialogFragment(UnsafeCasts.<AddDataDialogFragment>unsafeCast(this));
        }
    }
}
