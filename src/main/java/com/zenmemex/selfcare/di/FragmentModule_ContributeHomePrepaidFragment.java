/*
 * Declares an injector subcomponent for the HomeFragment from the ui.home.prepaid package,
 * distinct from the postpaid class that shares its name.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.home.prepaid.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeHomePrepaidFragment.HomeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHomePrepaidFragment {
  private FragmentModule_ContributeHomePrepaidFragment() {}

  /**
   * Nesting keeps this HomeFragmentSubcomponent separate from the postpaid module's interface of
   * the same name.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
