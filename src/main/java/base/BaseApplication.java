/*
 * Sets up Hilt's application component for the app. A component manager builds DaggerAppComponent,
 * with this application as its context module, the first time the component is asked for. onCreate
 * then injects the application once, before the platform's onCreate runs.
 */
package base;

import android.app.Application;

import Za.AppComponent;
import Za.DaggerAppComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import net.landevan.meltalix.MeltaLixApplication;

/**
 * Hilt base of the application: creates the app component (DaggerAppComponent) on first use and
 * injects the application before its onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards injectApplication so the application is injected at most once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .appModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are set by the time the base
    // onCreate runs.
    injectApplication();
    super.onCreate();
  }

  protected void injectApplication() {
    if (!injected) {
      // The flag is set before the call, so a repeat call returns without injecting again, even
      // after a failed injection.
      injected = true;
      ((AppComponent) generatedComponent()).b(UnsafeCasts.<MeltaLixApplication>unsafeCast(this));
    }
  }
}
