package uj;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import k3.a_2;

import net.landevan.meltalix.ui.esim.activate.SoltaRoFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;

/**
 * Hilt base class for the eSIM fragment: the component manager is created lazily and injection
 * happens once per instance.
 */
public abstract class SoltaRoFragmentBase<VB extends a_2> extends Kg.d_2<VB> implements b_2 {
    private ContextWrapper componentContext;
    private boolean componentContextInjected;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (this.componentContext == null) {
            // Created only on the first call, so a later context change does not replace the
            // wrapper.
            this.componentContext = f_2.b(super.getContext(), this);
            this.componentContextInjected = l8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public Context getContext() {
        // Before attach, returns null unless a component context was already injected.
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
        // The inflater is cloned with the component context so that views can resolve injected
        // dependencies.
        return onGetLayoutInflater.cloneInContext(f_2.d(onGetLayoutInflater, this));
    }

    public final f_2 getComponentManager() {
        // Double-checked locking on a volatile field, so exactly one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated onAttach calls never inject twice.
            this.injected = true;
            ((SoltaRoInjector) c()).injectFragment((SoltaRoFragment) r8.d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity; Hilt fragments must not be retained across
        // activities.
        c_2.c(this.componentContext == null || f_2.e(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }
}
