/*
 * Hilt_RoamingRocDialogFragment casts its component to this interface to inject a
 * RoamingRocDialogFragment.
 */
package net.landevan.meltalix.ui.products.dashboard.roaming.roc;

/** The fragment component, as the roaming-on-cost sheet's Hilt base injects it. */
public interface RoamingRocDialogFragmentInjector {
    void injectRoamingRocDialogFragment(RoamingRocDialogFragment fragment);
}
