/*
 * A module that only declares DeactivateFragmentSubcomponent as a subcomponent, which makes a
 * member injector for DeactivateFragment available.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.deactivate.DeactivateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeDeactivateFragment.DeactivateFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDeactivateFragment {
  private FragmentModule_ContributeDeactivateFragment() {}

  /**
   * inject(DeactivateFragment) is inherited from AndroidInjector, so adding injected fields to the
   * fragment needs no change here.
   */
  @Subcomponent
  public interface DeactivateFragmentSubcomponent extends AndroidInjector<DeactivateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeactivateFragment> {}
  }
}
