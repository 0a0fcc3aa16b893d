/*
 * Base for the offers screen that adds a Hilt component to a view-binding BaseFragment, keeping
 * the binding type VB open for the subclass. Attach builds a context wrapper from the host context
 * and then injects the concrete MyOffersFragment through MyOffersFragmentInjector. The component
 * comes from a FragmentComponentManager created once under a lock. getContext, onGetLayoutInflater
 * and the default view-model factory all hand out forms bound to this fragment, and the wrapper
 * has to exist before injection runs.
 */
package app.offers.hilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import net.landevan.meltalix.ui.cvm.offers.MyOffersFragment;

public abstract class MyOffersFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Stays null until first needed; once set it is never replaced, so later attaches see the
     * first wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the wrapper is
     * built. When true, getContext returns the cached wrapper even once the host context is null.
     */
    private boolean contextWrapperInitialized;
    /**
     * Volatile so a thread skipping the lock in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Flipped to true before the injector call, so members are injected once across both attach
     * overloads.
     */
    private boolean injected;
    private final Object lock;

    public MyOffersFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // Uses the raw superclass context, not this class's getContext, which would recurse
            // back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on every call; the second, inside the lock, makes sure
        // only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook, invoked at most once per instance from componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // With no host context and the flag false, callers before attach get null rather than a
        // wrapper around null.
        if (super.getContext() == null && !this.contextWrapperInitialized) {
            wrapper = null;
        } else {
            // The flag is only true after a wrapper was built, so this branch then returns the
            // cached wrapper.
            initContextWrapper();
            wrapper = this.componentContext;
        }
        return wrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The superclass runs first so a host context exists when the wrapper is created and
        // injection reaches the component.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the superclass inflater into a fresh wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((MyOffersFragmentInjector) generatedComponent()).injectMyOffersFragment((MyOffersFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper must resolve to the activity now attaching; a retained instance
        // moved to another activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
