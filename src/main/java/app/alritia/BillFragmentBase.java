/*
 * Base for fragments injected through Hilt. It wraps the host context in a component-aware
 * ContextWrapper and lazily creates one FragmentComponentManager under a lock. On attach, it
 * injects by casting the generated component to AlriTiaView and passing itself in. Both onAttach
 * overloads run initContextOnce and then injectIfNeeded, and each of these is guarded so that
 * repeat calls do nothing. getContext and the layout inflater expose the wrapped context rather
 * than the plain one.
 */
package app.alritia;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import net.landevan.meltalix.ui.billing.alritia.AlriTiaFragment;

public abstract class BillFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    private final Object lock = new Object();  // Lock guarding creation of the component manager
    private volatile FragmentComponentManager componentManager;  // A cached component manager instance
    private ContextWrapper contextWrapper;  // A context wrapper for the component
    /**
     * Read from FragmentGetContextFix when the wrapper is first built; getContext uses it to
     * decide whether to return null.
     */
    private boolean injected;
    /**
     * Ensures bindFragment runs at most once per instance, across both onAttach overloads.
     */
    private boolean injectedFlag = false;

    /**
     * The first call fixes the wrapper and the flag for the fragment's lifetime; later calls
     * change nothing.
     */
    private void initContextOnce() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Null only when there is no host context and the flag is false; with the flag set, the
        // cached wrapper is returned even once super.getContext() is null.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            initContextOnce();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up before injection; both calls are idempotent, so both
        // onAttach overloads can run them.
        initContextOnce();
        injectIfNeeded();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context from FragmentComponentManager.d instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two racing threads from each creating a manager.
     */
    @NonNull
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Override point, called at most once per instance by getComponentManager.
     */
    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before binding, so a re-entrant call returns at once; the cast to
     * AlriTiaFragment throws ClassCastException for any other subclass.
     */
    protected void injectIfNeeded() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((AlriTiaView) this.generatedComponent()).bindFragment((AlriTiaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // Throws when a wrapper already exists and belongs to a different activity, which is the
        // case when the fragment is reattached elsewhere.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextOnce();
        injectIfNeeded();
    }


}
