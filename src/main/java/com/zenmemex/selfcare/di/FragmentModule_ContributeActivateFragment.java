/*
 * Registers, through the module's subcomponents attribute, a subcomponent that performs member
 * injection into ActivateFragment; the class itself has no bindings.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.activate.generic.ActivateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeActivateFragment.ActivateFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeActivateFragment {
  private FragmentModule_ContributeActivateFragment() {}

  @Subcomponent
  public interface ActivateFragmentSubcomponent extends AndroidInjector<ActivateFragment> {
    /**
     * The Builder inherits from AndroidInjector.Builder both seeding the fragment instance and
     * building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivateFragment> {}
  }
}
