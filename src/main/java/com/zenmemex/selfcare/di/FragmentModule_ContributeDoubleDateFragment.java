/*
 * Lists DoubleDateFragmentSubcomponent among its subcomponents so installing components can inject
 * DoubleDateFragment.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.doubledate.DoubleDateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeDoubleDateFragment.DoubleDateFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDoubleDateFragment {
  /**
   * The constructor is private on an abstract class, so the module is never created and is only
   * inspected through its annotation.
   */
  private FragmentModule_ContributeDoubleDateFragment() {}

  @Subcomponent
  public interface DoubleDateFragmentSubcomponent extends AndroidInjector<DoubleDateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoubleDateFragment> {}
  }
}
