/*
 * Connects this fragment to Hilt injection. The first onAttach builds a context wrapper and asks a
 * lazily created FragmentComponentManager for its component. That component is cast to
 * LanviLioInjector to inject this instance as a LanviLioFragment. getContext, onGetLayoutInflater
 * and the default view-model factory all hand out objects wrapped for this fragment.
 */
package lanvilio.ui;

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

import net.landevan.meltalix.ui.products.productdetails.lanvilio.LanviLioFragment;

public abstract class LanviLioFragmentBase<VB extends ViewBinding> extends BaseFragment<VB>
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentManagerLock = new Object();
  /**
   * True when FragmentGetContextFix is disabled; then getContext keeps returning the wrapper after
   * the host context is gone.
   */
  private boolean fallbackContextEnabled;
  private boolean injected = false;

  public LanviLioFragmentBase() {}

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once; later attaches reuse this wrapper, which is why onAttach(Activity) checks it
      // still belongs to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; with the fix active this returns null, otherwise
    // the stored wrapper.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads run this pair; the null check and the injected flag turn repeat
    // calls into no-ops.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated through it get a context wrapped with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check stops two threads each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Overridable hook, called at most once per instance by componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's members only once, on the first attach.
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((LanviLioInjector) generatedComponent())
          .inject((LanviLioFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must resolve to this activity, else
    // IllegalStateException, so a retained fragment reattached elsewhere fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }
}
