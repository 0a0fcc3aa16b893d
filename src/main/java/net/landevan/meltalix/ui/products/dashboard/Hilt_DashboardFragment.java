/*
 * Injects a DashboardFragment's members once, by casting the base's generatedComponent() to
 * DashboardFragmentInjector and passing this instance as the subclass type.
 */
package net.landevan.meltalix.ui.products.dashboard;

import dagger.hilt.internal.UnsafeCasts;

import databinding.DashboardBinding;

/**
 * Hilt base of the dashboard (the class Hilt's Gradle plugin makes DashboardFragment extend): the injected view-binding fragments' base, with Hilt's ViewModel factory and the fragment component,
 * injecting the DashboardFragment through {@link DashboardFragmentInjector}.
 */
public abstract class Hilt_DashboardFragment extends fragments.InjectableFragment<DashboardBinding> {
    /**
     * False until the first inject() call and never reset, so later calls do nothing.
     */
    private boolean injected;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DashboardFragmentInjector) generatedComponent()).injectDashboardFragment(UnsafeCasts.<DashboardFragment>unsafeCast(this));
        }
    }
}
