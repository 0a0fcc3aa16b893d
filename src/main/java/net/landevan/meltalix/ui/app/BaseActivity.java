/*
 * Activity base that lazily builds one ActivityComponentManager and injects itself through
 * AppActivityBinder when a context becomes available, using a listener registered by the
 * constructor. In onCreate it takes the SavedStateHandleHolder from that manager and gives it the
 * default view-model creation extras when the holder reports itself invalid. onDestroy clears the
 * holder. The holder steps run only when the Application implements GeneratedComponentManager;
 * otherwise the holder field stays null.
 */
package net.landevan.meltalix.ui.app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.main.AppActivityBinder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseActivity extends app.ui.fragment.BaseActivity implements GeneratedComponentManager {
  // Lazily created component manager.
  private volatile ActivityComponentManager component;

  /**
   * Guards creation of the component field in getComponentManager.
   */
  private final Object componentLock = new Object();
  /**
   * Holds the SavedStateHandleHolder, despite its name; it is null when setup was skipped, which
   * is why onDestroy checks it.
   */
  private SavedStateHandleHolder componentManager;

  /** Adds an OnContextAvailableListener that injects the activity once the context is available. */
  private void registerContextListener() {
    // Called from the constructor, so the listener is in place before the context is first made
    // available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void setupViewModelCreationExtras() {
    // Skipped when the Application is not a GeneratedComponentManager, leaving the holder field
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getComponentManager().getSavedStateHandleHolder();

      // Extras are set only while the holder has none.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking on the volatile field, so concurrent callers share a single manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  /**
   * Creates a new component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    // Overridable hook that getComponentManager calls only while no manager exists.
    return new ActivityComponentManager(this);
  }

  private boolean injected = false;

  /**
   * Performs the injection, at most once.
   */
  protected void injectActivity() {
    // The flag is set before binding so that later context callbacks do not bind again; the cast
    // is unchecked, so this works only when the runtime object is an AppActivity.
    if (!injected) {
      injected = true;
      ((AppActivityBinder) generatedComponent()).bind(UnsafeCasts.<AppActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private, so only classes in this package can extend it; each construction registers
   * the injection listener.
   */
  BaseActivity() {
    registerContextListener();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViewModelCreationExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Clears only a holder that setupViewModelCreationExtras actually obtained.
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
