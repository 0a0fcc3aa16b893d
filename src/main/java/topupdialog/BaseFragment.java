package topupdialog;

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

import ui.bottomsheet.ComposeBottomSheetFragment;

/** The top-up dialog's Hilt base: injects it through {@link TopUpDialogFragmentInjector} once attached. */
public abstract class BaseFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked lock in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    /**
     * Set once, together with componentContext. When true, getContext() keeps returning the
     * wrapper even after super.getContext() turns null.
     */
    private boolean isContextReady;

    /**
     * Builds the wrapper only on the first call, and later attaches reuse it. That is why
     * onAttach(Activity) rejects a different activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    private final Object componentLock = new Object();


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Gets the {@link FragmentComponentManager} instance for this {@code DialogFragment}.
     */
    public final FragmentComponentManager componentManager() {
        // Unlocked fast path. The second null check under the lock keeps two threads from creating
        // two managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }


    /**
     * Creates a {@link FragmentComponentManager} instance for this {@link BaseFragment}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Not attached yet: return null unless the get-context fix is disabled.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        // Reached only when attached or when the fix is disabled. The wrapper is never reset, so
        // it outlives a detach.
        initializeComponentContext();
        return componentContext;
    }

    private boolean injected = false;

    /**
     * The flag limits injection to one run, even though both onAttach overloads call this. The
     * component must implement TopUpDialogFragmentInjector or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TopUpDialogFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along, not replaced.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A different activity would leave componentContext still pointing at the first one.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater afresh. This wrapper is separate from the cached
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Make sure the cloned inflater uses the fragment's component context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
