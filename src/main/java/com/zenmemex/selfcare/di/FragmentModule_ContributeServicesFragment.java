/*
 * Declares a subcomponent that injects ServicesFragment; the module carries nothing else.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.ServicesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeServicesFragment.ServicesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeServicesFragment {
  private FragmentModule_ContributeServicesFragment() {}

  /**
   * No modules are listed, so the subcomponent resolves ServicesFragment's dependencies from its
   * parent.
   */
  @Subcomponent
  public interface ServicesFragmentSubcomponent extends AndroidInjector<ServicesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServicesFragment> {}
  }
}
