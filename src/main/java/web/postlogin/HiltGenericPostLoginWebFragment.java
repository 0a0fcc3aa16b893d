/*
 * Abstract base for a regular fragment that connects it to Hilt injection. On attach it wraps the
 * framework context, lazily builds a FragmentComponentManager under a lock, and injects the
 * concrete fragment once through the generated component cast to its injector interface. The
 * wrapped context is returned by getContext and given to cloned layout inflaters, while view
 * models use Hilt's fragment factory. Either onAttach variant may run first, because the wrapper
 * null check and the injected flag keep each step from repeating.
 */
package web.postlogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment;

public abstract class HiltGenericPostLoginWebFragment extends ComposableFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    /**
     * Taken from the context at first attach; false until then.
     */
    private boolean disableGetContextFix;
    /**
     * volatile is needed for the double-checked locking below to safely publish the manager across
     * threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the framework has no context and the fix is on, which includes every
        // call made before the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // After the first attach this only returns the existing wrapper, since initializeContext
        // skips work once it is set.
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Inflated views receive a context wrapped for this fragment rather than the bare host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the unsynchronized read avoids the lock once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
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
     * Overridable factory hook; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked before injecting, so a later onAttach cannot trigger a second injection.
            injected = true;
            ((GenericPostLoginWebFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<GenericPostLoginWebFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity after a wrapper exists fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }
}
