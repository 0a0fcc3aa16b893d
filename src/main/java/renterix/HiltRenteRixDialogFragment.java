/*
 * Base for the RenteRix bottom sheet that connects it to Hilt. Attaching wraps the platform
 * context, then injects the concrete RenteRixDialogFragment once through a lazily built component.
 * getContext and the layout inflater both hand out Hilt context wrappers, so lookups and inflated
 * views resolve against this fragment's component; initContext must build the wrapper before
 * getContext can return it.
 */
package renterix;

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

import net.landevan.meltalix.ui.billing.renterix.RenteRixDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class HiltRenteRixDialogFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Double-checked locking: the volatile field makes a built manager visible to
                    // the unlocked first read, and the second check under componentLock stops two
                    // threads from each creating one.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag before injecting stops the second onAttach overload from injecting
            // again, since both overloads call inject.
            this.injected = true;
            ((RenteRixFragmentInjector) generatedComponent()).inject((RenteRixDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only while there is no platform context and contextReady is false; contextReady
        // comes from FragmentGetContextFix when the wrapper is made, and once it is true the same
        // wrapper is returned even without a platform context.
        boolean z = super.getContext() != null || this.contextReady;
        if (!z) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper so views it inflates can reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching; reattaching this instance
        // to a different activity fails checkState with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
