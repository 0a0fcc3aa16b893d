/*
 * Base for the download-and-share bottom sheet under Hilt. It substitutes a component-aware
 * context, builds one fragment component manager under a lock, and injects the concrete dialog
 * fragment the first time it attaches. Each onAttach overload initializes the wrapped context
 * before calling inject. inject obtains its injector from generatedComponent, which in turn forces
 * getComponentManager to create the manager.
 */
package app.zenveza;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

@SuppressWarnings("unused")
public abstract class DownloadAndShareDialogFragmentBase
        extends ComposeBottomSheetFragment
        implements GeneratedComponentManager {

    /**
     * The field is volatile so the unlocked read in getComponentManager never sees a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean contextFixEnabled = false;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the stored flag is false; otherwise
        // it returns the cached wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read here is what lets getContext keep returning the wrapper after the
            // fragment detaches.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment that attaches to a new activity fails here, because the cached
        // wrapper was built for the earlier one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper so that inflated views can be
        // injected from the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before injecting, so a second attach skips injection.
        if (!injected) {
            injected = true;
            DownloadAndShareInjector injector = (DownloadAndShareInjector) generatedComponent();
            // The cast is valid only when the concrete dialog fragment extends this base.
            DownloadAndShareDialogFragment dialogFragment = UnsafeCasts.unsafeCast(this);
            injector.inject(dialogFragment);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The recheck inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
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
}
