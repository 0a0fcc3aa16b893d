/*
 * Adds Hilt injection to a dialog fragment. The host context is wrapped once with a
 * component-aware ContextWrapper, and the FragmentComponentManager is created lazily and shared
 * across threads. On attach the component, cast to SupportInjector, injects this instance. The
 * context, inflated views and default ViewModel factory all come from Hilt-wrapped sources, so
 * they resolve against the same component.
 */
package app.support;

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

import ui.bottomsheet.ViewBindingBottomSheetFragment;

import net.landevan.meltalix.ui.support.SupportDialogFragment;

public abstract class SupportHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends dialog.BaseDialogFragment<VB> implements GeneratedComponentManager {
  /**
   * Built by initializeContext the first time a base context is available, and never replaced
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
   * handing out the wrapper once the base context is gone, such as after detach.
   */
  private boolean hasParentContext;

  /**
   * Volatile so getComponentManager can skip componentLock once a manager has been safely
   * published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run during one attach.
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
    // Null is returned only without a base context and with the flag false. If the flag is true, a
    // wrapper already exists and is returned unchanged.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /** Wraps the default ViewModel factory. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the inherited factory so ViewModels can be built from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper exists before injection runs. Repeat attaches reuse it, and the injected flag
    // stops a second injection.
    initializeContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper bound to this fragment, so inflated views see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer test avoids the lock after setup, and the inner test keeps
    // creation to a single manager.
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
      // The flag is raised before injecting, so re-entry cannot inject twice. The cast throws
      // ClassCastException unless this object is a SupportDialogFragment.
      injected = true;
      ((SupportInjector) generatedComponent()).inject((SupportDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or on the same activity. It throws if an existing wrapper belongs
    // to another activity, meaning the instance was re-attached to a new host.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}
