package privacypolicy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.ComposableDialogFragment;

import net.landevan.meltalix.ui.onboarding.privacypolicy.PrivacyPolicyDialogFragment;

import p8.f_2;

import r8.b_2;
import r8.c_2;
import r8.d_2;

public abstract class PrivacyPolicyDialogBase extends ComposableDialogFragment implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Wraps the base context on first use and records the flag read from it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextReady = l8.a_2.a(super.getContext());
    }
  }

  /**
   * Built lazily with double-checked locking; the volatile field keeps other threads from seeing a
   * half-built manager, and the lock object means createComponentManager runs at most once.
   */
  public final f_2 getComponentManager() {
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
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  /**
   * The injected flag makes repeat attach calls a no-op, so members are injected only once per
   * instance.
   */
  protected void injectMembers() {
    if (!injected) {
      injected = true;
      ((PrivacyPolicyDialogInjector) c()).injectPrivacyPolicyDialog((PrivacyPolicyDialogFragment) d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment is unattached and the recorded flag is false; otherwise
    // the wrapped context is built on demand.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through o8.a_2.b rather than returned as is.
    return o8.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater keeps views inflated by this dialog on the wrapped context, not on the
    // plain host context.
    return inflater.cloneInContext(f_2.d(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContextWrapper so the check sees the wrapper from any earlier attach.
    ContextWrapper wrapper = contextWrapper;
    // A second attach must come from the same activity; a different one fails with the given
    // message, since the kept wrapper would still point at the old context.
    c_2.c(wrapper == null || f_2.e(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }
}
