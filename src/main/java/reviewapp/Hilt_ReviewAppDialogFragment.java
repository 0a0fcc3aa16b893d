/*
 * Adds Hilt member injection to a Compose bottom-sheet dialog fragment. On attach it wraps the
 * host context, lazily creates the FragmentComponentManager and, once, casts its generated
 * component to ReviewAppInjector to inject the concrete ReviewAppDialogFragment. The wrapper also
 * backs getContext and the cloned layout inflater, and default ViewModel creation goes through
 * Hilt's factory.
 */
package reviewapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.landevan.meltalix.ui.reviewapp.ReviewAppDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

public abstract class Hilt_ReviewAppDialogFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager<Object> {
    // Holder of the component
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    // Context wrapper
    private ContextWrapper componentContext;
    private boolean disableGetContext;

    // Injection tracking flag
    private boolean injected = false;

    // Context initialization method
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Component creation and management
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one keeps two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    // Injection method
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload or a reattach skips injection;
            // it stays set even if injection throws.
            injected = true;
            // Throws ClassCastException at attach if the generated component does not implement
            // ReviewAppInjector.
            ReviewAppInjector injector = (ReviewAppInjector) generatedComponent();
            ReviewAppDialogFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectFragment(fragment);
        }
    }

    // GeneratedComponentManager implementation
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the get-context fix is disabled, in which
        // case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContext) return null;
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available when initializeContext
        // wraps it.
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped for this fragment's component
        // instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if a wrapper from an earlier attach belongs to a different activity than the one
        // now given.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeContext();
        injectIfNeeded();
    }
}
