/*
 * Injects a ChangeClassicPlanDialogFragment at most once, through the
 * ChangeClassicPlanDialogFragmentInjector view of generatedComponent().
 */
package net.landevan.meltalix.ui.products.familly.changeplan;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the family plan's change plan sheet (the class Hilt's Gradle plugin makes ChangeClassicPlanDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the ChangeClassicPlanDialogFragment through {@link ChangeClassicPlanDialogFragmentInjector}.
 */
public abstract class Hilt_ChangeClassicPlanDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * False until the first inject() call and never reset afterwards.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // The cast throws ClassCastException when the component lacks
        // ChangeClassicPlanDialogFragmentInjector.
        if (!injected) {
            injected = true;
            ((ChangeClassicPlanDialogFragmentInjector) generatedComponent()).injectChangeClassicPlanDialogFragment(UnsafeCasts.<ChangeClassicPlanDialogFragment>unsafeCast(this));
        }
    }
}
