/*
 * Base bottom-sheet dialog that adds Hilt injection to a ComposeBottomSheetFragment. Attaching
 * wraps the host context with FragmentComponentManager and injects the dialog once through
 * ReplaceCardInjector. The injector is fetched from a component manager created on first use.
 * Contexts and inflaters returned by the dialog are wrapped, so views and view models resolve
 * through Hilt. The cast in injectFragment requires the concrete subclass to be a
 * ReplaceCardConfirmationDialogFragment.
 */
package app.hilt.replacecard;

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

import net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class BaseHiltDialogFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean getContextFixEnabled;
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injectedFlag = false;

    /**
     * The wrapper is created once and reused. onAttach(Activity) checks its activity to detect
     * reattachment to a different host.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The lock plus the volatile field ensure one manager per dialog even if several threads ask
     * at once, and every thread then sees the fully built instance.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object unsafeObject = this.lock;
            synchronized (unsafeObject) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Subclasses may override this. It runs only inside getComponentManager's synchronized block.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach paths reach here, and the flag keeps injection to the first call.
     */
    protected void injectFragment() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ReplaceCardInjector)this.generatedComponent()).injectFragment((ReplaceCardConfirmationDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the dialog has no host context and the stored flag is false. Otherwise
        // it returns the lazily built wrapper.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so inflated views can reach the dialog's
        // component.
        ContextWrapper layoutInflater2 = FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(layoutInflater2);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when an existing wrapper points at another activity, since objects injected for
        // the old host must not leak into a new one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }
}
