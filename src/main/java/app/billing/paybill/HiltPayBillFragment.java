/*
 * Hilt base for the pay-bill bottom sheet: it lazily builds a FragmentComponentManager, wraps the
 * fragment's context so Hilt bindings are reachable, and injects the fragment on attach. Both
 * onAttach overloads call ensureContextWrapper before inject, so the wrapper exists before the
 * component is used. getContext hands out that wrapper, and onGetLayoutInflater clones the
 * inflater into a wrapper as well. The Activity overload also checks that an already wrapped
 * fragment is not attached to a different activity.
 */
package app.billing.paybill;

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

import net.landevan.meltalix.ui.billing.paybill.PayBillDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class HiltPayBillFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile FragmentComponentManager cachedComponentManager;

    private final java.lang.Object componentLock = new java.lang.Object();

    private boolean injected = false;

    public HiltPayBillFragment() {
        super();
    }

    /**
     * Get the FragmentComponentManager which provides access to the Hilt component.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets this unsynchronized read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the FragmentComponentManager that is used by {@link #getComponentManager()}.
     *
     * <p>This method can be overridden to create a different component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The wrapper and the fix-disabled flag are read from super.getContext() on the first call and
     * reused on every later call.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Inject the Fragment once.
     */
    protected void inject() {
        // Both onAttach overloads reach this method, and the flag turns every call after the first
        // into a no-op.
        if (!injected) {
            injected = true;
            ((PayBillFragmentInjector) generatedComponent()).injectFragment((PayBillDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @java.lang.Override()
    public Context getContext() {
        // Returns null while there is no base context, unless the getContext fix was found
        // disabled, in which case the wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @java.lang.Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models for this fragment are created through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override()
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @java.lang.Override()
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.Override()
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper exists only after an earlier attach, and it must belong to this same activity,
        // or checkState throws with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
