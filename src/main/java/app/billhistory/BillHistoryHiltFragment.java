/*
 * Gives a fragment Hilt injection. On attach it wraps the host context in a component-aware
 * wrapper, builds the FragmentComponentManager on first use, and injects this instance through
 * BillHistoryInjector. getContext, the layout inflater and the default ViewModel factory then hand
 * out Hilt-wrapped versions, so contexts, inflated views and ViewModels obtained from the fragment
 * all see the component. The wrapper, manager and injected flag are made once per instance and
 * then reused.
 */
package app.billhistory;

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

import net.landevan.meltalix.ui.billing.history.BillHistoryFragment;

public abstract class BillHistoryHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Created once by initializeContext and kept afterwards; it stays null until the fragment first
   * has a base context.
   */
  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper after the base context becomes null, for example after detach.
   */
  private boolean hasParentContext;

  /**
   * Volatile so the unlocked read in getComponentManager sees a fully published manager without
   * taking componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to at most once, even when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Get the fragment's context. */
  @Override
  public Context getContext() {
    // Returns null only with no base context and the flag false. With the flag true the wrapper
    // already exists, so initializeContext does nothing and the old wrapper is returned.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /** Wraps the default ViewModel factory. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting. Later attaches reuse that wrapper and skip injection.
    initializeContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new wrapper tied to this fragment, so views inflated through it
    // get the component context instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer check avoids the monitor once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. This method can be overridden to change the behavior. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment's dependencies on the first attach only. */
  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant attach does not inject twice. The cast
      // throws ClassCastException unless this instance is a BillHistoryFragment.
      injected = true;
      ((BillHistoryInjector) generatedComponent()).inject((BillHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when a wrapper already exists for a different activity, meaning this instance was
    // re-attached to a new host. A first attach passes, and so does one to the same activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}
