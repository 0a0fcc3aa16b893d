/*
 * Injects a TopUpFragment's dependencies after it is constructed. It stores providers for the
 * child-fragment injector, analytics and presenter. injectMembers checks for null, lets
 * DaggerFragment_MembersInjector set the inherited child-fragment injector, then assigns analytics
 * and presenter from their providers.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpFragment_MembersInjector implements MembersInjector<TopUpFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TopUpPresenter> presenterProvider;

  public TopUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpPresenter> presenterProvider) {
    return new TopUpFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopUpFragment instance) {
    // A null fragment throws NullPointerException with a fixed message before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Direct assignment means analytics and presenter must be visible from this package. If the
    // presenter provider throws, analytics has already been set.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
