/*
 * Holds one provider per dependency of AllCybeeFragment. On each injectMembers call it draws a
 * value from each provider and writes it straight into the fragment's fields, so those fields must
 * stay writable and visible to this package. Whether a provider hands out a shared or a new
 * instance is decided by the provider, not here.
 */
package com.zenmemex.selfcare.ui.services_cybee.cybee;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills an AllCybeeFragment's child fragment injector, analytics and presenter.
 */
public final class AllCybeeFragment_MembersInjector implements MembersInjector<AllCybeeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AllCybeePresenter> presenterProvider;

  public AllCybeeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<AllCybeePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static MembersInjector<AllCybeeFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<AllCybeePresenter> presenterProvider) {
    return new AllCybeeFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllCybeeFragment instance) {
    // Null is rejected before any provider is called, so no dependency is created for an injection
    // that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's own injector receives the provider itself rather than a value for the
    // child fragment injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Analytics is set before the presenter; each is fetched fresh from its provider on every
    // call.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
