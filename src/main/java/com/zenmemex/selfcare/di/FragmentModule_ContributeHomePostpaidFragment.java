/*
 * Contributes an injector subcomponent for the postpaid HomeFragment; the prepaid class with the
 * same simple name gets its own module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.home.postpaid.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeHomePostpaidFragment.HomeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHomePostpaidFragment {
  private FragmentModule_ContributeHomePostpaidFragment() {}

  /**
   * The interface is named HomeFragmentSubcomponent, but nesting it here keeps it from clashing
   * with the prepaid one.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
