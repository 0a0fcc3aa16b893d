/*
 * Injects a SaveCardConfirmationDialogFragment once, casting generatedComponent() to
 * SaveCardConfirmationDialogFragmentInjector and passing this instance as the subclass.
 */
package net.landevan.meltalix.ui.settings.payment.savecard;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the save card confirmation sheet (the class Hilt's Gradle plugin makes SaveCardConfirmationDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the SaveCardConfirmationDialogFragment through {@link SaveCardConfirmationDialogFragmentInjector}.
 */
public abstract class Hilt_SaveCardConfirmationDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Guards inject(): the first call flips it and injects, later calls do nothing.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // A component without the injector interface makes the cast throw ClassCastException.
        if (!injected) {
            injected = true;
            ((SaveCardConfirmationDialogFragmentInjector) generatedComponent()).injectSaveCardConfirmationDialogFragment(UnsafeCasts.<SaveCardConfirmationDialogFragment>unsafeCast(this));
        }
    }
}
