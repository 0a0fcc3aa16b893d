/*
 * A module with no bindings that contributes CinemaFragmentSubcomponent, a member injector for
 * CinemaFragment.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.cinema.CinemaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeCinemaFragment.CinemaFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeCinemaFragment {
  private FragmentModule_ContributeCinemaFragment() {}

  @Subcomponent
  public interface CinemaFragmentSubcomponent extends AndroidInjector<CinemaFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CinemaFragment> {}
  }
}
