package addons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import net.landevan.meltalix.ui.addons.DalviNexDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Bottom sheet base that builds a component manager lazily and injects members once on attach.
 */
public abstract class DalviNexDialogFragmentBase extends ComposeBottomSheetFragment implements b_2 {
    // Context wrapper that carries the fragment component manager.
    private ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even without a host context.
    private boolean contextInjected;

    // The fragment component manager.
    private volatile f_2 componentManager;

    // The lock to make sure the fragment component manager has only one instance.
    private final Object lock = new Object();

    // Whether the fragment is already injected.
    private boolean injectionStarted = false;

    /**
     * Built once; later calls keep the first wrapper even if the host context changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = l8.a_2.a(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it only once.
     */
    public final f_2 componentManager() {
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
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Injects the fragment's members. Invoking this method multiple times is a no-op.
     */
    protected void inject() {
        // Flag is set before injecting, so a re-entrant call during injection does nothing.
        if (!injectionStarted) {
            injectionStarted = true;
            ((DalviNexDialogFragmentInjector)c()).injectMembers(d_2.a(this));
        }
    }

    @Override
    public final Object c() {
        return componentManager().c();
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
        return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
        c_2.c(
                wrapper == null || f_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        initializeComponentContext();
        inject();
    }

    // Inflate with a context that carries the fragment component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views see the component-carrying context.
        return layoutInflater.cloneInContext(f_2.d(layoutInflater, this));
    }

}
