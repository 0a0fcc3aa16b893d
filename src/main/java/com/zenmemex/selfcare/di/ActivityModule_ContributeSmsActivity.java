/*
 * Names the subcomponent that injects SmsActivity; its nested builder extends
 * AndroidInjector.Builder for SmsActivity.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.sms.SmsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {
    ActivityModule_ContributeSmsActivity.SmsActivitySubcomponent.class
  }
)
public abstract class ActivityModule_ContributeSmsActivity {
  // Private constructor, so the module is never instantiated.
  private ActivityModule_ContributeSmsActivity() {}

  @Subcomponent
  public interface SmsActivitySubcomponent extends AndroidInjector<SmsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmsActivity> {}
  }
}
