/*
 * Declares FootballFragmentSubcomponent, an injector for FootballFragment, as the only content of
 * this module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.football.FootballFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeFootballFragment.FootballFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFootballFragment {
  private FragmentModule_ContributeFootballFragment() {}

  /**
   * No modules of its own are listed, so its dependencies come from the parent component's
   * bindings.
   */
  @Subcomponent
  public interface FootballFragmentSubcomponent extends AndroidInjector<FootballFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FootballFragment> {}
  }
}
