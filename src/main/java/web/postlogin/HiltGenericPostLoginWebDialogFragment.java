/*
 * Abstract base for a dialog fragment that wires Hilt dependency injection. When first attached,
 * it wraps the host context with a component-manager context. It then creates a
 * FragmentComponentManager lazily and injects the concrete fragment once through the generated
 * component. getContext and onGetLayoutInflater both hand out the wrapped context, and view models
 * come from Hilt's fragment factory. Both onAttach variants run the same initialize-then-inject
 * steps, and their null and injected guards make any repeat a no-op.
 */
package web.postlogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment;

public abstract class HiltGenericPostLoginWebDialogFragment extends ComposableDialogFragment implements GeneratedComponentManager {

    /**
     * Created on first attach and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper, from the context seen at first attach. It stays false
     * until then.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            // The wrapper is built only while it is null, so later attaches keep the first
            // wrapper. onAttach(Activity) checks that wrapper against the new activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Runs at most once per instance: the flag is set before injecting, so a second onAttach does
     * not inject again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The generated component is expected to implement the injector interface; this cast
            // fails at runtime if it does not.
            GenericPostLoginWebDialogFragmentInjector injector = (GenericPostLoginWebDialogFragmentInjector) generatedComponent();
            injector.injectFragment(UnsafeCasts.<GenericPostLoginWebDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While the fix is active, a missing framework context yields null instead of a possibly
        // stale wrapper. Before first attach the flag is false, so a null framework context always
        // gives null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models without Hilt bindings still fall
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated by this fragment see
        // the same component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the wrapper from the earlier attach must resolve to the same
        // activity; otherwise this throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
