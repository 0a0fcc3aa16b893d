/*
 * Declares an injector subcomponent for AnotherMethodFragment and lists it under subcomponents, so
 * an installing component can create it.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another.AnotherMethodFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeAnotherMethodFragment.AnotherMethodFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeAnotherMethodFragment {
  private FragmentModule_ContributeAnotherMethodFragment() {}

  @Subcomponent
  public interface AnotherMethodFragmentSubcomponent extends AndroidInjector<AnotherMethodFragment> {
    /**
     * The abstract Builder reuses AndroidInjector.Builder: it seeds the fragment, then builds the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnotherMethodFragment> {}
  }
}
