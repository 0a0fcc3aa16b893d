/*
 * Installs a subcomponent that injects ContactFragment; the module contributes nothing beyond that
 * declaration.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.contact.ContactFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeContactFragment.ContactFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeContactFragment {
  /**
   * The constructor is private, so the module type serves only as an annotation carrier.
   */
  private FragmentModule_ContributeContactFragment() {}

  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
