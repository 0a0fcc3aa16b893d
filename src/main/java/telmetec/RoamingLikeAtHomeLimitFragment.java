/*
 * Hilt base class for a bottom-sheet fragment. Both onAttach overloads build a context wrapper
 * bound to the fragment's component before injecting the subclass once; getContext, the layout
 * inflater and the default view-model factory then go through that same component. The component
 * manager is created lazily and shared by injection and generatedComponent.
 */
package telmetec;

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

import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitDialogFragment;

import ui.bottomsheet.ComposeBottomSheetFragment;

/**
 * Hilt base for RoamingLikeAtHomeLimitDialogFragment (the like-at-home limit sheet; in no file, written like its neighbours'): supplies the component, a wrapped context and inflater, and
 * injects on first attach.
 */
public abstract class RoamingLikeAtHomeLimitFragment extends ComposeBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Null only until the first attach; getContext and both onAttach overloads read it.
     */
    private ContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even while the fragment has no context of its own.
     */
    private boolean disableGetContext;

    /** A lazily-initialized {@link FragmentComponentManager}. */
    private volatile FragmentComponentManager componentManager;

    /** Lock used to guard the {@link #componentManager} instance. */
    private final Object componentManagerLock = new Object();

    /**
     * Set once and never cleared, so a re-attached instance is not injected again.
     */
    private boolean injected = false;

    private void initContext() {
        // Built once per instance from the attached context; the wrapper is kept after detach.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            // Read alongside the wrapper, so like it this flag is fixed after the first attach.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking; the volatile field lets other threads see the manager once it is
        // set, so it is created at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once, under the lock; an override that called getComponentManager would find
     * the field still null and recurse.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // Both onAttach overloads can run for one attach; the flag keeps inject to a single call.
        if (!injected) {
            // Set before inject runs, so if inject throws, later attaches do not retry it.
            injected = true;
            ((RoamingLikeAtHomeLimitInjector) this.generatedComponent()).inject((RoamingLikeAtHomeLimitDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Whichever caller comes first, injectOnce or another, triggers creation of the component
        // manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the context fix flag is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        // Callers get the component-bound wrapper, not the host context, so lookups through it
        // reach the fragment's component.
        return contextWrapper;
    }

    /**
     * Passing the default factory to Hilt's fragment factory keeps it as the fallback behind the
     * component-aware one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set when initContext builds the
        // wrapper from it.
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check if this was incorrectly retained.
        ContextWrapper wrapper = contextWrapper;
        // The wrapper survives detach, so a later attach must be to the same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Runs on every call, creating a new wrapper and clone each time from the inflater super
        // returns.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component's context so inflated views can reach it.
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
        return inflater;
    }

}
