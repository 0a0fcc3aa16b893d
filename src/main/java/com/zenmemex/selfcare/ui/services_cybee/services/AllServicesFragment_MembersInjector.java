/*
 * Holds one provider for each dependency of AllServicesFragment. On every injectMembers call it
 * draws a value from each and writes it into the fragment's fields, which therefore must stay
 * writable from this package. A provider alone decides whether its value is shared or newly made.
 */
package com.zenmemex.selfcare.ui.services_cybee.services;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills an AllServicesFragment's child fragment injector, analytics and presenter.
 */
public final class AllServicesFragment_MembersInjector implements MembersInjector<AllServicesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AllServicesPresenter> presenterProvider;

  public AllServicesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<AllServicesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor, same providers, same order.
   */
  public static MembersInjector<AllServicesFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<AllServicesPresenter> presenterProvider) {
    return new AllServicesFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllServicesFragment instance) {
    // Null fails first, before any provider runs, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector is handed the provider itself, not a value, for the child
    // fragment injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Analytics is written first, then the presenter; both are re-fetched on each call.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
