/*
 * Lists one subcomponent that injects a LoginActivity, created through a builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeLoginActivity {
  // Private constructor so the module exists only as annotation metadata.
  private ActivityModule_ContributeLoginActivity() {}

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
