/*
 * Lists RewardsFragmentSubcomponent under subcomponents, making an injector for RewardsFragment
 * available to installing components.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.rewards.RewardsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeRewardsFragment.RewardsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeRewardsFragment {
  private FragmentModule_ContributeRewardsFragment() {}

  /**
   * inject(RewardsFragment) comes from AndroidInjector; the interface declares no other methods.
   */
  @Subcomponent
  public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RewardsFragment> {}
  }
}
