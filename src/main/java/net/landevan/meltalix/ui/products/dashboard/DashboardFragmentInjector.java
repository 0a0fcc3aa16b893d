/*
 * Hilt_DashboardFragment casts its component to this interface to inject a DashboardFragment.
 */
package net.landevan.meltalix.ui.products.dashboard;

/** The fragment component, as the dashboard's Hilt base injects it. */
public interface DashboardFragmentInjector {
    void injectDashboardFragment(DashboardFragment fragment);
}
