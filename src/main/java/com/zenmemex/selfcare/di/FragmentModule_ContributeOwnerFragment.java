/*
 * Registers OwnerFragmentSubcomponent so installing components can inject members into
 * OwnerFragment.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.owner.OwnerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeOwnerFragment.OwnerFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeOwnerFragment {
  /**
   * The constructor is private, so the abstract module is used only for its annotation metadata.
   */
  private FragmentModule_ContributeOwnerFragment() {}

  @Subcomponent
  public interface OwnerFragmentSubcomponent extends AndroidInjector<OwnerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OwnerFragment> {}
  }
}
