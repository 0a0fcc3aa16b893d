/*
 * Registers a subcomponent that can inject a CredentialsActivity; its builder extends
 * AndroidInjector.Builder bound to that activity type.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.credentials.CredentialsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeCredentialsActivity.CredentialsActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeCredentialsActivity {
  // The private constructor means the module is only read for its annotations, never instantiated.
  private ActivityModule_ContributeCredentialsActivity() {}

  @Subcomponent
  public interface CredentialsActivitySubcomponent extends AndroidInjector<CredentialsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CredentialsActivity> {}
  }
}
