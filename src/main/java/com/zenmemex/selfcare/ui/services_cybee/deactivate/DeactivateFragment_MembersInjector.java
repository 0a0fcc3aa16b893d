/*
 * Keeps a provider for each dependency of DeactivateFragment. Every injectMembers call pulls fresh
 * values and assigns them directly to the fragment's fields, so those fields must remain writable
 * from this package. Sharing or recreating instances is up to each provider, not this class.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a DeactivateFragment's child fragment injector, analytics and presenter.
 */
public final class DeactivateFragment_MembersInjector implements MembersInjector<DeactivateFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DeactivatePresenter> presenterProvider;

  public DeactivateFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<DeactivatePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static form of the constructor with identical providers and order.
   */
  public static MembersInjector<DeactivateFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<DeactivatePresenter> presenterProvider) {
    return new DeactivateFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeactivateFragment instance) {
    // Fails on null before touching any provider, so nothing is built for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The child fragment injector goes through the base fragment's injector, which takes the
    // provider itself rather than a value.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Analytics is assigned before the presenter, and both come fresh from their providers on each
    // call.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
