package payment.deletecard;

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

import net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Hilt base for the delete-card dialog: wraps the context, builds the fragment component and
 * injects once on attach.
 */
public abstract class DeleteCardConfirmationDialogFragmentBase extends ComposeBottomSheetFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;

    private boolean contextReady;

    // Created lazily by getComponentManager().
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        // The wrapper is built only once; later calls keep the first wrapper even after a
        // reattach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the context fix is disabled, getContext keeps returning the old wrapper after
            // detach instead of null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component used for injection, taken from the component manager.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the component manager used for Hilt. This will create a new component manager if it
     * hasn't created one yet.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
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
     * Creates the component manager. This can be overridden to return a different component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment if it hasn't been injected already.
     *
     * <p>This is done automatically in {@link #onAttach(Context)}.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject so that a second attach callback does not inject again.
            injected = true;
            ((DeleteCardConfirmationDialogFragmentInjector) this.generatedComponent()).inject((DeleteCardConfirmationDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the context fix is disabled, which matches the usual
        // Fragment behaviour.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt provide view models, falling back to the default factory for types Hilt does
        // not know.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper context, so their injection uses this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Fails if the fragment is attached again to a different activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after super.onAttach, and contextWrapper is still null on a first attach, so only a
        // reattach to another activity fails.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
