/*
 * Registers a member-injection subcomponent for HistoryFragment in the rewards history screen; no
 * bindings are defined here.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.rewards.history.HistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeHistoryFragment {
  private FragmentModule_ContributeHistoryFragment() {}

  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * The Builder follows AndroidInjector.Builder and seeds one HistoryFragment per built
     * injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {}
  }
}
