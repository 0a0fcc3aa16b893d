/*
 * Injects a HomeFragment. The child fragment injector belongs to the DaggerFragment base type and
 * is passed through that type's helper. The analytics, presenter and calculate-behavior fields are
 * then assigned directly from their providers, in that order. The instance comes from create and
 * can inject any number of fragments, one injectMembers call each.
 */
package com.zenmemex.selfcare.ui.home.postpaid;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider) {
    return new HomeFragment_MembersInjector(
        childFragmentInjector, analyticsProvider, presenterProvider, calculateBehaviorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is refused before any provider runs, so no dependency is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-type field is set first, through the base type's helper, since this class does not
    // assign it directly.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    // Each field gets a fresh get call per injection. Sharing across fragments depends on each
    // provider's binding, not on this code.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.calculateBehavior = calculateBehaviorProvider.get();
  }
}
