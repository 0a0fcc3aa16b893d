package app.eshop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import app.ui.fragment.ComposableFragment;

import net.landevan.meltalix.ui.eshop.EshopFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

/**
 * Builds an injecting context and component manager for the fragment; members are injected once on
 * first attach.
 */
public abstract class EshopFragmentBase extends ComposableFragment implements b_2 {
    private ContextWrapper componentContext;
    private boolean contextInjected;
    private volatile f_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * Runs once; later calls keep the first wrapper, so the context cannot switch to a new host.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.contextInjected = l8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public Context getContext() {
        // Returns null before attach, unless the context was already marked as injected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    @Override
    public Z_2.c_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are built from the component.
        return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the wrapped context rather than the bare host context.
        return inflater.cloneInContext(f_2.d(inflater, this));
    }

    /**
     * Double-checked locking; the volatile field lets other threads see a fully built manager.
     */
    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    /**
     * The flag is set before injecting, so a second attach never injects twice.
     */
    protected void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EshopInjector) c()).injectEshopFragment((EshopFragment) d_2.a(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a second attach comes from a different activity than the one first wrapped.
        c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }
}
