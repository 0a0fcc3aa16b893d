/*
 * Fills the injectable members of a WebFragment from three providers, for Dagger to call on a
 * fragment that already exists. The null check runs first, so no provider is touched when the
 * target is null. Then the child fragment injector is handed to the DaggerFragment helper, and the
 * analytics and presenter fields are set from their providers.
 */
package com.zenmemex.selfcare.ui.web;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<WebPresenter> presenterProvider;

  public WebFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<WebPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<WebPresenter> presenterProvider) {
    return new WebFragment_MembersInjector(
         childFragmentInjector, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object itself is passed rather than a value taken from it, and this child
    // injection happens before the fragment's own two fields are set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
         instance, childFragmentInjector );
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
