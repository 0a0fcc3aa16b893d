/*
 * Base fragment that gives a ContactUsFragment a Hilt component, wraps its context and layout
 * inflater with that component, and injects its members on the first attach. The component manager
 * is created lazily under a lock, and the wrapped context is built once. getContext hands out that
 * wrapped context instead of the raw one, and the default view model factory is routed through
 * Hilt's fragment factory.
 */
package app.ui.support;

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

import net.landevan.meltalix.ui.support.contactus.ContactUsFragment;

/**
 * Hilt base class for {@link ContactUsFragment}: wraps the fragment context and layout inflater
 * with the component manager and injects members on attach.
 */
public abstract class HiltContactUsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper wrappedContext;
    private boolean contextReady;
    private boolean injected = false;

    protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    @Override
    public final Object generatedComponent() { return getComponentManager().generatedComponent(); }

    /**
     * This uses double-checked locking: the volatile field lets later calls skip the lock, and the
     * second null check inside stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    private void ensureContext() {
        if (wrappedContext == null) {
            wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is true only when the getContext fix is disabled, and in that case
            // getContext builds the wrapper even when no base context exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the wrapped context from
        // the first attach still points at the old activity.
        Preconditions.checkArgument(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext(); injectMembers();
    }

    @Override public void onAttach(Context ctx) { super.onAttach(ctx); ensureContext(); injectMembers(); }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a context wrapped with this fragment's component manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public Context getContext() { if (super.getContext() == null && !contextReady) return null; ensureContext(); return wrappedContext; }

    /**
     * The injected flag makes injection run once, even when attach is called again.
     */
    protected void injectMembers() { if (!injected) { injected = true; ((ContactUsInjector) generatedComponent()).inject((ContactUsFragment) UnsafeCasts.unsafeCast(this)); } }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }
}
