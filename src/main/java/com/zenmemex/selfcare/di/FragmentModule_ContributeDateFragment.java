/*
 * Adds BirthDateFragmentSubcomponent to installing components; that subcomponent injects members
 * into BirthDateFragment from the activate birthdate package.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.birthdate.BirthDateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeDateFragment.BirthDateFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDateFragment {
  private FragmentModule_ContributeDateFragment() {}

  @Subcomponent
  public interface BirthDateFragmentSubcomponent extends AndroidInjector<BirthDateFragment> {
    /**
     * Callers use this Builder type to seed a BirthDateFragment before building its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BirthDateFragment> {}
  }
}
