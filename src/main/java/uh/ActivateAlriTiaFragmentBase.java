/*
 * Hilt base for ActivateAlriTiaDialogFragment, built on ComposeBottomSheetFragment. It wraps the
 * host context so Hilt can supply bindings, creates one FragmentComponentManager on first use and
 * injects the fragment once when it attaches. Either onAttach overload runs initContext and then
 * injectIfNeeded. getContext, onGetLayoutInflater and the view-model factory all go through the
 * wrapped context or Hilt's factories. componentContext, componentContextInjected and injected are
 * set on the first attach and kept afterwards.
 */
package uh;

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

import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class ActivateAlriTiaFragmentBase extends ComposeBottomSheetFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean componentContextInjected;
    /**
     * The volatile field plus componentLock form double-checked locking, so concurrent callers
     * create at most one manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the context fix is disabled; getContext uses this to keep returning
            // the wrapper after detach.
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
            // The flag is set before injecting because both onAttach overloads can run for a
            // single attach, and the second call must not inject again.
            this.injected = true;
            ((ActivateAlriTiaInjector) generatedComponent()).injectFragment((ActivateAlriTiaDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and the wrapper is hidden
        // unless the fix flag is disabled.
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
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity fails here, because the cached wrapper belongs to the
        // first one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
