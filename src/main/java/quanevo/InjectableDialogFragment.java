package quanevo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.flags.FragmentGetContextFix;

import net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessDialogFragment;

import o8.DefaultViewModelFactories;

import p8.FragmentComponentManager;

import r8.Preconditions;
import r8.UnsafeCasts;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Base class that injects the success dialog's dependencies on first attach and wraps its context.
 */
public abstract class InjectableDialogFragment extends ComposeBottomSheetFragment implements r8.b_2 {
    private ContextWrapper contextWrapper;
    private boolean getContextFixDisabled;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Built once, on first use after attach; later calls keep the first wrapper.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.b(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.a(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; the field is volatile so a half-built manager is never seen.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a re-entrant attach does not inject twice.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.c()).injectFragment((SyroTroSuccessDialogFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    // Before attach there is no context unless the context fix is disabled.
    @Override
    public Context getContext() {
        // Returns null before attach unless the fix flag is set; then it falls through and builds
        // the wrapper.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned on the wrapped context so inflated views see the component.
        return inflater.cloneInContext(FragmentComponentManager.d(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails here; the same activity or a first attach
        // passes.
        Preconditions.c(wrapper == null || FragmentComponentManager.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper and injection come after the check, so a bad reattach never re-wraps.
        initContextWrapper();
        injectOnce();
    }
}
