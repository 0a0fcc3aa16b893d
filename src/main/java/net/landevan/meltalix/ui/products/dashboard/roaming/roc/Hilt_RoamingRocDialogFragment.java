/*
 * Injects a RoamingRocDialogFragment once, casting generatedComponent() to
 * RoamingRocDialogFragmentInjector; unsafeCast only retypes this as the subclass.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.roc;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the roaming-on-cost sheet (the class Hilt's Gradle plugin makes RoamingRocDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the RoamingRocDialogFragment through {@link RoamingRocDialogFragmentInjector}.
 */
public abstract class Hilt_RoamingRocDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Never cleared, so injection happens on the first inject() call only.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // Checked before the cast, so a repeat call never reaches the component.
        if (!injected) {
            injected = true;
            ((RoamingRocDialogFragmentInjector) generatedComponent()).injectRoamingRocDialogFragment(UnsafeCasts.<RoamingRocDialogFragment>unsafeCast(this));
        }
    }
}
