/*
 * Gives MelsaVikDialogFragment one-time member injection: inject() casts the generated fragment
 * component to MelsaVikDialogFragmentInjector and hands it this dialog through an unchecked cast.
 */
package net.landevan.meltalix.ui.topup.recurring;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the recurring top-up sheet (the class Hilt's Gradle plugin makes MelsaVikDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the MelsaVikDialogFragment through {@link MelsaVikDialogFragmentInjector}.
 */
public abstract class Hilt_MelsaVikDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    private boolean injected;

    @Override
    protected void inject() {
        // Later inject() calls on the same instance return at once, so members are injected only
        // the first time.
        if (!injected) {
            injected = true;
            ((MelsaVikDialogFragmentInjector) generatedComponent()).inject(UnsafeCasts.<MelsaVikDialogFragment>unsafeCast(this));
        }
    }
}
