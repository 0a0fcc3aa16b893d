/*
 * Fills the injectable fields of an already built HomeFragment from three providers: the child
 * fragment injector kept by its DaggerFragment base class, the analytics object and the presenter.
 * create and the constructor only store the providers. Nothing is fetched until injectMembers
 * runs, and each call pulls values from the providers again.
 */
package com.zenmemex.selfcare.ui.home.prepaid;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<HomePresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjector, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Null is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field goes first, through the library's own injector, which receives the
    // provider itself rather than a value. If a later get throws, the fields set before it stay
    // set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
