/*
 * Wires Hilt dependency injection into SolvoRiaDialogFragment, a bottom-sheet fragment, through a
 * FragmentComponentManager. On attach, either onAttach overload builds one context wrapper and
 * then injects once, by casting the generated component to SolvoRiaFragmentInjector. The manager
 * is created lazily under a lock and serves generatedComponent. getContext, the inflater and the
 * default ViewModel factory all return wrappers built around this fragment.
 */
package productdetails.plan.renew;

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

import net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class SolvoRiaFragmentBase extends ComposeBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock still sees a manager that is fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    // Lazily created context wrapper and the cached get-context flag.
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    /**
     * Only the first call builds the wrapper, and disableGetContext is captured at that moment and
     * never refreshed on a reattach.
     */
    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The repeated null test under componentLock keeps two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Injects this fragment once.
     */
    protected void injectIfNeeded() {
        // injected becomes true before the inject call, so the second onAttach overload, or a
        // later attach, does not inject again.
        if (!injected) {
            injected = true;
            ((SolvoRiaFragmentInjector) generatedComponent()).injectSolvoRiaDialogFragment((SolvoRiaDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null here unless the get-context fix is disabled, in which
        // case the wrapper from the first attach is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, since an existing wrapper must
        // lead back to the activity now passed in.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation then uses a context built from this fragment instead of the host's plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, which supplies the factory
        // this fragment's ViewModels use.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
