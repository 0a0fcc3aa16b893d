/*
 * Hilt base fragment that wraps the host context, builds a FragmentComponentManager only when
 * first needed, and injects the concrete BillDetailsFragment once it is attached. Both onAttach
 * overloads call initContext and then inject. The injected flag makes sure that a second attach
 * does not inject again. getContext, onGetLayoutInflater and the default view-model factory all
 * return objects tied to this fragment's component rather than to the plain host context.
 */
package app.billing3;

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

import net.landevan.meltalix.ui.billing.details.BillDetailsFragment;

public abstract class BillDetailsFragmentBase<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager {
  /**
   * Built on the first call to initContext and never reset in this class, so every later attach
   * reuses it.
   */
  private ContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment is detached.
  private boolean allowContextAfterDetach;

  /**
   * Volatile because getComponentManager reads it outside the lock, so double-checked locking can
   * publish a fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so it keeps the value read from the first context.
      allowContextAfterDetach = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while allowContextAfterDetach is false, this returns null
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !allowContextAfterDetach) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context must be set up before inject(), because injection reaches the component through
    // generatedComponent().
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped for this fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the inject call and never cleared here, so any later attach skips
    // injection.
    if (!injected) {
      injected = true;
      ((BillDetailsInjector) generatedComponent())
          .inject((BillDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment was attached before to a different activity, which is found by
    // unwrapping the stored wrapper; on the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
