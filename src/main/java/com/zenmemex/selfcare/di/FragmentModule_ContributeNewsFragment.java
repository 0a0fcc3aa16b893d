/*
 * Adds NewsFragmentSubcomponent to any component that installs this otherwise empty module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.news.NewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = FragmentModule_ContributeNewsFragment.NewsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNewsFragment {
  private FragmentModule_ContributeNewsFragment() {}

  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    /**
     * The Builder takes the NewsFragment through its inherited seeding, then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
  }
}
