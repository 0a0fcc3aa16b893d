/*
 * Hilt base for FenbeZaFragment that wraps the fragment's context, builds one component manager
 * lazily and injects the fragment's members once. Each onAttach overload calls super, then
 * ensureContextWrapper, then injectMembers. injectMembers asks getComponentManager for the
 * generated component and hands it this instance. getContext and onGetLayoutInflater both return
 * wrapped contexts in place of the host's.
 */
package fenbeza;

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

import app.ui.fragment.ComposableFragment;

import net.landevan.meltalix.ui.settings.account.bill.FenbeZaFragment;

public abstract class FenbeZaFragmentBase extends ComposableFragment implements GeneratedComponentManager {
  /**
   * volatile, so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the calls from both onAttach overloads inject once per
   * instance; if injection throws, it is not retried.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper reads the flag; getContext uses it to decide whether a
   * missing base context yields null.
   */
  private boolean contextReady;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through DefaultViewModelFactories.b rather than returned as is.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Wraps the base context on first use and records the flag read from it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On the first attach the wrapper is null and the check passes; on a later attach the
    // wrapper's activity must be this same activity instance, otherwise checkState fails with the
    // message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper built over the inflater, so views inflated through it get a
    // context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two racing threads from both creating one.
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
   * Creates the component manager used to look up the injection component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectMembers() {
    if (!injected) {
      injected = true;
      // The generated component must implement FenbeZaInjector and this instance must be a
      // FenbeZaFragment, or these casts throw ClassCastException.
      FenbeZaInjector injector = (FenbeZaInjector)generatedComponent();
      FenbeZaFragment expandedFragment = (FenbeZaFragment) UnsafeCasts.unsafeCast(this);
      injector.injectFenbeZaFragment(expandedFragment);
    }
  }

  @Override
  public Context getContext() {
    // Example: with no base context and contextReady false this returns null; otherwise the stored
    // wrapper is returned, created first if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
