package addons;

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

import net.landevan.meltalix.ui.addons.DalviNexDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Bottom sheet base that builds a component manager lazily and injects members once on attach.
 */
public abstract class DalviNexDialogFragmentBase extends ComposeBottomSheetFragment implements GeneratedComponentManager {
    // Context wrapper that carries the fragment component manager.
    private ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even without a host context.
    private boolean contextInjected;

    // The fragment component manager.
    private volatile FragmentComponentManager componentManager;

    // The lock to make sure the fragment component manager has only one instance.
    private final Object lock = new Object();

    // Whether the fragment is already injected.
    private boolean injectionStarted = false;

    /**
     * Built once; later calls keep the first wrapper even if the host context changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it only once.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // built manager.
        if (componentManager == null) {
            final Object o = lock;
            synchronized (o) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method should only be called once,
     * in the {@link #componentManager()} method.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment's members. Invoking this method multiple times is a no-op.
     */
    protected void inject() {
        // Flag is set before injecting, so a re-entrant call during injection does nothing.
        if (!injectionStarted) {
            injectionStarted = true;
            ((DalviNexDialogFragmentInjector)generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the host context allowed injection, matching the
        // platform's pre-attach behaviour.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }



    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Wrapper and injection must follow super.onAttach, which supplies the host context they
        // read.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects reattaching to a different activity, since the wrapper keeps the first context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        initializeComponentContext();
        inject();
    }

    // Inflate with a context that carries the fragment component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see the component-carrying context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
