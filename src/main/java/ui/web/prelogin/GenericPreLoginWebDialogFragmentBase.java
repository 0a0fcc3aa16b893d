/*
 * Gives GenericPreLoginWebDialogFragment dependency injection and a wrapped Context on top of
 * ComposableDialogFragment. On the first attach, initContext wraps the host context through
 * FragmentComponentManager and injectOnce asks the lazily built component to inject the fragment;
 * later attaches do not inject again. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package ui.web.prelogin;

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

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebDialogFragment;

public abstract class GenericPreLoginWebDialogFragmentBase extends ComposableDialogFragment implements GeneratedComponentManager {
  // Wrapped context created on first attach and returned by getContext().
  private ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix at the first wrap; when true, getContext keeps returning the
   * wrapper even after the host context becomes null.
   */
  private boolean contextInjected;

  /**
   * Volatile so the double-checked lock in getComponentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectOnce, so this flag keeps injection to at most once per
   * instance.
   */
  private boolean injected  = false;

  private void initContext() {
    // Only the first call wraps; later calls keep that wrapper, which is why the Activity overload
    // of onAttach checks that the activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no host context and contextInjected false this returns null instead of wrapping a null
    // context; otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectOnce() {
    if (!injected) {
      // Set before injecting so a call back into injectOnce during inject does nothing.
      injected = true;
      ((GenericPreLoginWebDialogFragmentInjector) generatedComponent()).inject((GenericPreLoginWebDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails when an earlier attach wrapped a context whose activity differs from this one, since
    // the kept wrapper would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated from it get that
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked: the unlocked read skips locking once built, and the second read inside the
    // lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
