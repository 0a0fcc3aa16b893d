/*
 * Declares the module whose single subcomponent injects a ValidatePinActivity; that subcomponent's
 * builder extends AndroidInjector.Builder bound to ValidatePinActivity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.validate_pin.ValidatePinActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeValidatePinActivity.ValidatePinActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeValidatePinActivity {
  // Private constructor, since this abstract module is read for its annotations and never
  // instantiated.
  private ActivityModule_ContributeValidatePinActivity() {}

  @Subcomponent
  public interface ValidatePinActivitySubcomponent extends AndroidInjector<ValidatePinActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ValidatePinActivity> {}
  }
}
