/*
 * Registers the subcomponent that injects a TermsActivity, with a builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.terms.TermsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeTermshActivity.TermsActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeTermshActivity {
  // Private constructor stops the module class from being instantiated.
  private ActivityModule_ContributeTermshActivity() {}

  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
  }
}
