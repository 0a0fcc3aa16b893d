package billing.outstanding.ui2;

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

import net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class GeneratedFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager<Object> {


    /**
     * Volatile so the double-checked lock in componentManager() never publishes a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper context;
    private boolean contextInjected;


    /**
     * Builds the wrapper only once. The flag is read on that same first call and kept for the life
     * of the fragment.
     */
    private void initializeComponentContext() {
        if (context == null) {
            context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the FragmentComponentManager for this Fragment
     *
     * @return The FragmentComponentManager
     */
    public final FragmentComponentManager componentManager() {
        // The unlocked null check skips the lock once the manager exists. The second check under
        // the lock stops two threads each creating one.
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
     * Create the Component Manager.
     *
     * @return The FragmentComponentManager
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this Fragment once.
     */
    protected void injectFragment() {
        // The flag is set before injecting, so both onAttach overloads, and a re-entrant call,
        // inject only once.
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            AldeZaBillsDialogFragment unsafeCast = UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectAldeZaBillsDialogFragment(unsafeCast);
        }
    }

    // Get the cached componentManager, create it if necessary
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the wrapped Context, or null if the Fragment has no base Context and the flag is not set.
     */
    @Override
    public Context getContext() {
        // super.getContext() will return null if this Fragment is detached.
        if (super.getContext() == null && !contextInjected) {
            // When detached, a non-null context is still returned if the flag was enabled on the
            // first call.
            return null;
        }
        initializeComponentContext();
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Passes the default factory to DefaultViewModelFactories.createFactory instead of discarding
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get the context from
        // FragmentComponentManager.createLayoutInflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null context means this is the first attach; any later attach must come from the same
        // activity.
        ContextWrapper hiltContext = context;
        // Make sure that we don't get different Contexts.
        Preconditions.checkArgument(hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        injectFragment();
    }
}
