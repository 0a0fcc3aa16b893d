/*
 * Fragment base that lazily creates one FragmentComponentManager, wraps the fragment's context
 * with it, and injects itself as a ProductDetailsFragment through ProductDetailsFragmentComponent
 * when attached. Both onAttach overloads run initializeContext before inject, so the wrapper
 * exists before injection, and the injected flag limits injection to the first attach. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all route through the component
 * manager, so views and view models see the wrapped context and Hilt's factories.
 */
package fragments;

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

import app.ui.fragment.BaseFragment;

import androidx.viewbinding.ViewBinding;

import net.landevan.meltalix.ui.products.productdetails.ProductDetailsFragment;

/**
 * Base fragment that owns its component manager and injects {@link ProductDetailsFragment} when attached.
 */
public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager {

    /**
     * Null until initializeContext first runs, then kept for the life of the fragment and never
     * rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the base context in initializeContext; while false, getContext returns null
     * whenever the base context is null.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a null base context yields null;
        // with the flag true, the wrapper kept from an earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }
    /**
     * Only the first call does any work: the first base context seen decides both the wrapper and
     * the flag, and later calls, including ones after a reattach, reuse them.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built manager, and the second check under componentLock stops two threads from each creating
     * one.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * Creates a new component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable hook that getComponentManager calls only while no manager exists; passing
        // this ties the manager to this fragment.
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the component call, so a repeated attach does not inject again; the
     * cast is unchecked, so this works only when the runtime object is a ProductDetailsFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProductDetailsFragmentComponent)
                    generatedComponent())
                    .injectFragment(UnsafeCasts.<ProductDetailsFragment>unsafeCast(this));
        }
    }

    /** The FragmentComponentManager used to access the generated components. */
    private volatile FragmentComponentManager componentManager;

    /**
     * A lock used for component creation.
     */
    private final Object componentLock = new Object();

    /**
     * Guards inject and stays true after the first attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call also creates the manager.
        return getComponentManager().generatedComponent();
    }

    @Override
    @SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to Hilt, which builds the
        // factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Runs before initializeContext because the wrapper is never rebuilt: once a wrapper
        // exists, its activity must be the one being attached. For example, reattaching to a
        // second activity fails this check with the given message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Same initialize-then-inject order as the Activity overload, but without the
        // same-activity check.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper so that views inflated for this
        // fragment use that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
