/*
 * Hilt_RoamingDeactivationDialogFragment casts its component to this type and calls its one method
 * with the fragment.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.deactivation;

/** The fragment component, as the roaming deactivation sheet's Hilt base injects it. */
public interface RoamingDeactivationDialogFragmentInjector {
    void injectRoamingDeactivationDialogFragment(RoamingDeactivationDialogFragment fragment);
}
