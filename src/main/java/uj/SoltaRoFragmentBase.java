/*
 * Hilt base for SoltaRoFragment, built on app.ui.fragment.BaseFragment with its view-binding type.
 * It gives the fragment a Hilt context wrapper, builds one FragmentComponentManager on demand and
 * injects the fragment once when it attaches. Both onAttach overloads call initContext before
 * injectIfNeeded. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory each
 * return a Hilt-wrapped version of what the superclass provides.
 */
package uj;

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

import androidx.viewbinding.ViewBinding;

import net.landevan.meltalix.ui.esim.activate.SoltaRoFragment;

public abstract class SoltaRoFragmentBase<VB extends ViewBinding> extends app.ui.fragment.BaseFragment<VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean componentContextInjected;
    /**
     * Read first without the lock; only when it is null does getComponentManager take the lock and
     * check again, so concurrent first calls build a single manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Only the first call builds the wrapper; later calls keep it, even after a detach.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is detached, this returns null unless the context fix is disabled, in
        // which case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-aware context because the inflater is cloned around a wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Marked before injection so that a repeated onAttach during the same attach skips it.
            this.injected = true;
            ((SoltaRoInjector) generatedComponent()).injectFragment((SoltaRoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a retained fragment that attaches to a new activity, since componentContext was
        // bound to the old one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
