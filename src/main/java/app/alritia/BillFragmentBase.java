package app.alritia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment;

import r8.b_2;

public abstract class BillFragmentBase<VB extends k3.a_2> extends BaseFragment<VB> implements b_2 {
    private final Object lock = new Object();  // Lock guarding creation of the component manager
    private volatile p8.f_2 componentManager;  // A cached component manager instance
    private ContextWrapper contextWrapper;  // A context wrapper for the component
    private boolean injected;
    private boolean injectedFlag = false;

    private void initContextOnce() {
        // The wrapper is created once and then reused; nothing here resets it on detach.
        if (this.contextWrapper == null) {
            this.contextWrapper = p8.f_2.b(super.getContext(), this);
            this.injected = l8.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Before the first attach both are unset, so null is returned.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initContextOnce();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context from p8.f_2.d instead of the plain one.
        return inflater.cloneInContext(p8.f_2.d(inflater, this));
    }

    @NonNull
    public final p8.f_2 getComponentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs at most once
        // across threads.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @NonNull
    protected p8.f_2 createComponentManager() {
        return new p8.f_2(this);
    }

    protected void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag binds the fragment only once.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((AlriTiaView) this.c()).bindFragment((AlriTiaFragment) r8.d_2.a(this));
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // On a later attach the activity must match the one behind the existing wrapper.
        r8.c_2.c(
                wrappedContext == null || p8.f_2.e(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextOnce();
        injectIfNeeded();
    }


}
