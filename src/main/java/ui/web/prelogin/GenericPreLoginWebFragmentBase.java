package ui.web.prelogin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableFragment;

import app.hilt.flags.a_2;

import net.landevan.meltalix.ui.web.prelogin.GenericPreLoginWebFragment;

import p8.f_2;

import r8.Preconditions;
import r8.UnsafeCasts;
import r8.b_2;

public abstract class GenericPreLoginWebFragmentBase extends ComposableFragment implements b_2 {
  // Wrapped context created on first attach and returned by getContext().
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected  = false;

  /**
   * Wraps only once; later attaches keep the first wrapper.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextInjected = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  @Override
  public Context getContext() {
    // Before attach, returns null unless a context was already injected.
    if (super.getContext() == null && !contextInjected) {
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
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views get the wrapped context.
    return inflater.cloneInContext(f_2.d(inflater, this));
  }

  public final f_2 getComponentManager() {
    // Double-checked locking; volatile makes the built manager visible to other threads.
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

  protected void injectOnce() {
    // The flag is set before injecting, so a repeated attach never injects twice.
    if (!injected) {
      injected = true;
      ((GenericPreLoginWebFragmentInjector) c()).inject((GenericPreLoginWebFragment) UnsafeCasts.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must use the same activity the wrapper was built from.
    Preconditions.c(contextWrapper == null || f_2.e(contextWrapper) == activity
        , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
