/*
 * Injects an AddProductSettingsFragment once by casting generatedComponent() to
 * AddProductSettingsFragmentInjector and passing this instance typed as the subclass.
 */
package net.landevan.meltalix.ui.settings.account.addproducts;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the add product sheet (the class Hilt's Gradle plugin makes AddProductSettingsFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the AddProductSettingsFragment through {@link AddProductSettingsFragmentInjector}.
 */
public abstract class Hilt_AddProductSettingsFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * False until the first inject() call, then true for good, so repeats skip the component.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((AddProductSettingsFragmentInjector) generatedComponent()).injectAddProductSettingsFragment(UnsafeCasts.<AddProductSettingsFragment>unsafeCast(this));
        }
    }
}
