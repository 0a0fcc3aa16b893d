/*
 * Gives the splash fragment Hilt injection. Attaching wraps the host context in Hilt's fragment
 * context wrapper and injects the fragment once through its generated component. getContext and
 * the layout inflater both hand out Hilt-wrapped contexts, the component manager is built lazily
 * on first use, and either onAttach overload runs the same wrapper-then-inject steps.
 */
package fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.fragment.ComposableFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.splash.SplashFragment;

/**
 * Hilt base of the splash screen: injects the SplashFragment through the fragment component and
 * gives it Hilt's ViewModel factory.
 */
public abstract class ComposeFragment extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Built from the first host context and never reset here.
     */
    private ContextWrapper contextWrapper;
    /**
     * When false and the fragment has no host context, getContext returns null instead of the
     * wrapper.
     */
    private boolean hasHiltContext;
    private boolean injected;

    private volatile FragmentComponentManager componentManager;
    /**
     * A private lock, so creating the manager never contends with locks other code takes on the
     * fragment.
     */
    private final Object componentLock = new Object();

    public ComposeFragment() {
        this.injected = false;
    }

    /**
     * Creates the wrapper once; later calls keep the first host context.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this.getContext() would call back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment reports no context, matching the platform
        // behaviour.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt's view models and falls back to the platform default passed
        // in for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the host context exists when the wrapper is made from it.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a Hilt wrapper, so views inflated from it see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking; the volatile field makes the published manager visible to other
     * threads.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable; getComponentManager calls it at most once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag stops a second onAttach from injecting twice.
     */
    protected void injectFragment() {
        if (!injected) {
            // Set before injecting, so a failed injection is not retried.
            injected = true;
            SplashFragmentInjector injector = (SplashFragmentInjector) generatedComponent();
            // The fragment is passed as a SplashFragment, so this base only works for a fragment
            // that is one.
            injector.injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so the check sees only a wrapper left by an earlier
        // attach.
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; reattaching to
        // another one fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
