/*
 * Fills the injectable fields of an existing CinemaFragment from three stored providers.
 * injectMembers first refuses null, then lets DaggerFragment_MembersInjector set the child
 * fragment injector, and finally assigns Analytics and a CinemaPresenter obtained from their
 * providers at call time.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CinemaFragment_MembersInjector implements MembersInjector<CinemaFragment> {
  /**
   * Kept as a provider and handed over whole to the support fragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CinemaPresenter> presenterProvider;

  public CinemaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CinemaPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static route to the constructor. The providers it captures are reused for every fragment
   * passed to injectMembers.
   */
  public static MembersInjector<CinemaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CinemaPresenter> presenterProvider) {
    return new CinemaFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CinemaFragment instance) {
    // Checked up front so the error names the null target instead of failing later inside a
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Both fields are assigned directly, so they must be reachable from this package; a new get()
    // is made on every injection.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
