/*
 * Holds no bindings of its own. Installing it adds AllCybeeFragmentSubcomponent, which injects
 * members into AllCybeeFragment.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.cybee.AllCybeeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeAllCybeeFragment.AllCybeeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAllCybeeFragment {
  /**
   * The abstract class with a private constructor can never be instantiated; it is read only for
   * its annotation.
   */
  private FragmentModule_ContributeAllCybeeFragment() {}

  @Subcomponent
  public interface AllCybeeFragmentSubcomponent extends AndroidInjector<AllCybeeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllCybeeFragment> {}
  }
}
