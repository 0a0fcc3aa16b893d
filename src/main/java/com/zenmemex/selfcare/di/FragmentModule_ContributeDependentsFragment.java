/*
 * Contributes a subcomponent for DependentsFragment from the postpaid manager dependents screen;
 * the module itself has no bindings.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents.DependentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeDependentsFragment.DependentsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDependentsFragment {
  private FragmentModule_ContributeDependentsFragment() {}

  @Subcomponent
  public interface DependentsFragmentSubcomponent extends AndroidInjector<DependentsFragment> {
    /**
     * The Builder, extending AndroidInjector.Builder, takes the DependentsFragment instance and
     * builds its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DependentsFragment> {}
  }
}
