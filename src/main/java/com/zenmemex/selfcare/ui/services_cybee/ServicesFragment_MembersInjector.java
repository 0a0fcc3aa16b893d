/*
 * Fills the injectable fields of an existing ServicesFragment from three providers kept since
 * construction. injectMembers rejects a null target, hands the child fragment injector provider to
 * DaggerFragment_MembersInjector, and then stores a freshly requested Analytics and
 * ServicesPresenter in the fragment's fields.
 */
package com.zenmemex.selfcare.ui.services_cybee;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  /**
   * Passed on as the provider itself rather than as a resolved value, unlike the other two.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ServicesPresenter> presenterProvider;

  public ServicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ServicesPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static route to the constructor. Each later injectMembers call asks the providers again, so
   * the provider's own scoping decides whether fragments share one presenter.
   */
  public static MembersInjector<ServicesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ServicesPresenter> presenterProvider) {
    return new ServicesFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    // Fails before any provider is touched, so no dependency is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Direct assignment requires analytics and presenter to be non-private fields that this
    // package can reach.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
