/*
 * Declares an injector subcomponent for NumberFragment in the activate number screen; the module
 * holds no bindings.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.number.NumberFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeNumberFragment.NumberFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNumberFragment {
  private FragmentModule_ContributeNumberFragment() {}

  @Subcomponent
  public interface NumberFragmentSubcomponent extends AndroidInjector<NumberFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NumberFragment> {}
  }
}
