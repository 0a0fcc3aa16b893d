package app.esim.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.esim.result.ESimResultDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Keeps a wrapped context, a lazily built componentManager and a one-time injection flag for
 * ESimResultDialogFragment.
 */
public abstract class ESimResultDialogBase extends ComposeBottomSheetFragment implements r8.b_2 {
    private ContextWrapper componentContext;
    private boolean contextWrapperInitialized;
    private volatile p8.f_2 componentManager;
    private boolean injected;
    private final Object lock;

    public ESimResultDialogBase() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Runs only while no wrapper exists, so later calls keep the wrapper built from the first
     * context seen.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = p8.f_2.b(super.getContext(), this);
            this.contextWrapperInitialized = l8.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock makes createComponentManager run at most once.
     */
    public final p8.f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    protected void injectFragment() {
        if (!this.injected) {
            // The flag is set before the call, so a repeated or re-entrant attach injects only
            // once.
            this.injected = true;
            ((ESimResultInjector) c()).injectESimResultFragment((ESimResultDialogFragment) r8.d_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Returns null while the base context is null and the stored flag is false, rather than
        // wrapping a null context.
        if (super.getContext() == null && !this.contextWrapperInitialized) {
            wrapper = null;
        } else {
            initContextWrapper();
            wrapper = this.componentContext;
        }
        return wrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(p8.f_2.d(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Holds only when no wrapper exists yet or the existing wrapper leads back to this same
        // activity.
        r8.c_2.c(wrapper == null || p8.f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
