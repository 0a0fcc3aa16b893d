package uh;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.flags.a_2;

import net.landevan.meltalix.ui.billing.alritia.activate.ActivateAlriTiaDialogFragment;

import ui.bottomsheet.b_2;

/**
 * Hilt base class: it lazily creates the component manager and injects the fragment at most once,
 * on attach.
 */
public abstract class ActivateAlriTiaFragmentBase extends b_2 implements r8.b_2 {
    private ContextWrapper componentContext;
    private boolean componentContextInjected;
    private volatile p8.f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Wraps the context only once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = p8.f_2.b(super.getContext(), this);
            this.componentContextInjected = a_2.a(super.getContext());
        }
    }

    public final p8.f_2 getComponentManager() {
        // Double-checked locking, made correct by the volatile field, so only one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected p8.f_2 createComponentManager() {
        return new p8.f_2(this);
    }

    protected void injectIfNeeded() {
        // The flag is set before injecting, so re-entry or a second attach never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((ActivateAlriTiaInjector) c()).injectFragment((ActivateAlriTiaDialogFragment) r8.d_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless an injected component context was already detected.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
        // The inflater is cloned with the component context so that inflated views can reach the
        // injected dependencies.
        return onGetLayoutInflater.cloneInContext(p8.f_2.d(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is reattached to a different activity, since the cached context
        // would point at the old one.
        r8.c_2.c(this.componentContext == null || p8.f_2.e(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
