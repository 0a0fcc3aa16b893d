/*
 * Adds the RegisterActivity injector subcomponent to the module, with a builder that extends
 * AndroidInjector.Builder typed to RegisterActivity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.register.RegisterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeRegisterActivity {
  // Private constructor keeps this abstract module from being instantiated.
  private ActivityModule_ContributeRegisterActivity() {}

  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
