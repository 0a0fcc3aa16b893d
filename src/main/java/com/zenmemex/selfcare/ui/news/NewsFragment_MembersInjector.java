/*
 * Fills the injectable fields of a NewsFragment from three providers held since construction.
 * injectMembers first passes the child-fragment injector provider to the DaggerFragment member
 * injector, then pulls an Analytics and a NewsPresenter from their providers and assigns them
 * straight to the fragment's fields.
 */
package com.zenmemex.selfcare.ui.news;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NewsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static entry point that only wraps the three providers in a new injector; it checks none of
   * them for null.
   */
  public static MembersInjector<NewsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NewsPresenter> presenterProvider) {
      return new NewsFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // A null fragment is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Each call asks the providers again, so injecting the same fragment twice may replace its
    // analytics and presenter.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
