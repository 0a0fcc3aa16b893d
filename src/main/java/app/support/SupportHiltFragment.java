package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.bottomsheet.ViewBindingBottomSheetFragment;

import net.landevan.meltalix.ui.support.SupportDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

/**
 * Bottom-sheet version of the same pattern: it wraps context, inflater and ViewModel factory, and
 * injects a SupportDialogFragment once.
 */
public abstract class SupportHiltFragment<VB extends k3.a_2> extends ViewBindingBottomSheetFragment<VB> implements b_2 {
  private ContextWrapper componentContext;

  private boolean hasParentContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The null guard fixes the wrapper and hasParentContext at the first call. Later context changes
   * are not picked up here.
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
    // Before attach, this returns null unless a parent context was recorded. After that, the
    // cached wrapper is returned.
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
    // Cloning onto the wrapped context keeps inflated views consistent with what getContext()
    // returns.
    return inflater.cloneInContext(f_2.d(inflater, this));
  }

  public final f_2 getComponentManager() {
    // The outer check avoids locking once the field is set. The inner check stops two threads from
    // both creating a manager.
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
    // Setting the flag first means a nested or second attach skips injection.
    if (!injected) {
      injected = true;
      ((SupportInjector) c()).inject((SupportDialogFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Evaluated before initializeContext, so componentContext still reflects a previous attach. It
    // holds only for a first attach or the same activity.
    c_2.c(
        componentContext == null || f_2.e(componentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }
}
