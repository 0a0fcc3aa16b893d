/*
 * Declares the module holding the SplashActivity injector subcomponent, built through an
 * AndroidInjector.Builder bound to SplashActivity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.splash.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSplashActivity {
  // Private constructor: only the annotations of this abstract module are used.
  private ActivityModule_ContributeSplashActivity() {}

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
