package app.billing3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import k3.a_2;

import net.landevan.meltalix.ui.billing.details.BillDetailsFragment;

import p8.f_2;

public abstract class BillDetailsFragmentBase<VB extends a_2> extends BaseFragment<VB>
    implements r8.b_2 {
  private ContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment is detached.
  private boolean allowContextAfterDetach;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected;

  /**
   * This runs only while the wrapper is null, so the wrapper and the flag keep the values from the
   * first context seen.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      allowContextAfterDetach = l8.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Once detached, this returns null unless the flag was set when the context was first wrapped.
    if (super.getContext() == null && !allowContextAfterDetach) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context must be set up before inject(), because injection reaches the component through
    // c().
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that inflated views get a context derived from this fragment.
    return inflater.cloneInContext(
        f_2.d(inflater, /* fragment= */ this));
  }

  /**
   * This uses double-checked locking, and the volatile field makes the manager built inside the
   * lock visible to other threads.
   */
  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    // The flag makes injection run once, even though both onAttach overloads call this method.
    if (!injected) {
      injected = true;
      ((BillDetailsInjector) c())
          .inject((BillDetailsFragment) r8.d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the same activity as the first wrap. A fragment with no
    // wrapper yet always passes.
    r8.c_2.c(
        wrapper == null || f_2.e(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
