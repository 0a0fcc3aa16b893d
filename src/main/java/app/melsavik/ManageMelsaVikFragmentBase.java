package app.melsavik;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikFragment;

import app.ui.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link ManageMelsaVikFragment}.
 */
public abstract class ManageMelsaVikFragmentBase<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * The cached {@link ContextWrapper} for {@link #getContext()}.
   */
  private ContextWrapper componentContext;

  /**
   * Result of the get-context fix flag; when set, getContext() skips the null check.
   */
  private boolean contextInjected;

  /**
   * The lazily created component manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A lock for creating the component lazily.
   */
  private final Object componentLock = new Object();

  /**
   * Whether this fragment has injected its member fields.
   */
  private boolean injected = false;

  /**
   * Finds and caches the {@link ContextWrapper} for {@link #getContext()}.
   */
  private void initializeContext() {
    // Runs only once; after that, later calls keep the first wrapper and flag even if the host
    // context changes.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same host context at the same time, so getContext keeps using this setting.
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag allowed skipping this check; after that, the
    // cached wrapper is returned.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
    }
    this.initializeContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The super call comes first so super.getContext is set before the wrapper is built.
    super.onAttach(context);
    this.initializeContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views resolve the Hilt component through the wrapped
    // context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field makes the second null check see a manager created
    // by another thread.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Marked before injecting, so reentrant or repeated attaches inject only once.
    if (!this.injected) {
      this.injected = true;
      ((
          ManageMelsaVikInjector) (this.generatedComponent())).inject(UnsafeCasts.<ManageMelsaVikFragment>unsafeCast(this));
    }
  }

  /**
   * Fails when the fragment is attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
   // A cached wrapper from an earlier attach must belong to the same activity; otherwise attaching
   // fails, because a retained fragment would keep a stale component.
   Preconditions.checkState(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
   "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
    this.initializeContext();
    this.inject();
  }
}
