package app.billhistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseFragment;

import net.landevan.meltalix.ui.billing.history.BillHistoryFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

/**
 * Base class that wraps the context, the inflater and the ViewModel factory, and injects a
 * BillHistoryFragment once.
 */
public abstract class BillHistoryHiltFragment<VB extends k3.a_2> extends BaseFragment<VB> implements b_2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Runs only while componentContext is null, so the wrapper and hasParentContext are captured
   * once, from the first context seen.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      hasParentContext = l8.a_2.a(super.getContext());
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  /** Get the fragment's context. */
  @Override
  public Context getContext() {
    // Returns null before the first attach. Once hasParentContext is true, the stored wrapper is
    // returned even after super.getContext() goes null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  /** Wraps the default ViewModel factory. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the wrapped context, so views inflated through it see the same
    // context as getContext().
    return inflater.cloneInContext(f_2.d(inflater, this));
  }

  public final f_2 getComponentManager() {
    // Double-checked locking: the field must stay volatile so that other threads never see a
    // partly built manager.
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /** Injects this fragment's dependencies on the first attach only. */
  protected void injectFragment() {
    // The flag is set before inject runs, so a re-entrant or repeated attach never injects twice.
    if (!injected) {
      injected = true;
      ((BillHistoryInjector) c()).inject((BillHistoryFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before initializeContext, while componentContext still holds any earlier attach. The
    // condition holds only on the first attach or on a re-attach to the same activity.
    c_2.c(
        componentContext == null || f_2.e(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}
