/*
 * Injects a RoamingDeactivationDialogFragment's members through the
 * RoamingDeactivationDialogFragmentInjector view of generatedComponent(), once per instance.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.deactivation;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the roaming deactivation sheet (the class Hilt's Gradle plugin makes RoamingDeactivationDialogFragment extend): the injected dialogs' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the RoamingDeactivationDialogFragment through {@link RoamingDeactivationDialogFragmentInjector}.
 */
public abstract class Hilt_RoamingDeactivationDialogFragment extends app.requestdata.HiltDialogFragmentBase {
    /**
     * Guards inject(): the first call flips it and injects, later calls do nothing.
     */
    private boolean injected;

    @Override
    protected void inject() {
        // A component that does not implement the injector makes the cast throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((RoamingDeactivationDialogFragmentInjector) generatedComponent()).injectRoamingDeactivationDialogFragment(UnsafeCasts.<RoamingDeactivationDialogFragment>unsafeCast(this));
        }
    }
}
