/*
 * Attaches AllServicesFragmentSubcomponent to any component that installs this module, giving
 * AllServicesFragment a member injector.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.services.AllServicesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeAllServicesFragment.AllServicesFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAllServicesFragment {
  private FragmentModule_ContributeAllServicesFragment() {}

  /**
   * Extending AndroidInjector makes inject(AllServicesFragment) the subcomponent's single entry
   * point.
   */
  @Subcomponent
  public interface AllServicesFragmentSubcomponent extends AndroidInjector<AllServicesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllServicesFragment> {}
  }
}
