/*
 * Fills the injectable fields of an existing BirthDateFragment. injectMembers checks for null,
 * delegates the child fragment injector to DaggerFragment_MembersInjector, and then assigns a
 * newly requested Analytics and BirthDatePresenter. The three providers are fixed at construction
 * and queried again on every call.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BirthDateFragment_MembersInjector implements MembersInjector<BirthDateFragment> {
  /**
   * Forwarded as a provider, not a value, so this class never resolves the child injector itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BirthDatePresenter> presenterProvider;

  public BirthDateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BirthDatePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static route to the constructor. Keeping the same providers means repeated injections draw
   * from the same sources.
   */
  public static MembersInjector<BirthDateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BirthDatePresenter> presenterProvider) {
    return new BirthDateFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BirthDateFragment instance) {
    // A null target throws before any provider is asked, so no presenter is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base support fragment field is handled first, then this fragment's own two fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    // The presenter comes from BirthDatePresenter's provider, so its dependencies arrive through
    // that provider's own construction path.
    instance.presenter = presenterProvider.get();
  }
}
