/*
 * Writes the injectable fields of an AnotherMethodFragment. Three providers are stored at
 * construction, and each injectMembers call asks every provider for a value and assigns it. The
 * child-fragment injector from the DaggerFragment base is handled first by
 * DaggerFragment_MembersInjector, followed by the analytics and presenter fields.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnotherMethodFragment_MembersInjector
    implements MembersInjector<AnotherMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnotherMethodPresenter> presenterProvider;

  public AnotherMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnotherMethodPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; it returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AnotherMethodFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnotherMethodPresenter> presenterProvider) {
    return new AnotherMethodFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnotherMethodFragment instance) {
    // A null fragment throws before any provider is called, so a bad call triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    // Each call asks each provider once. Injecting the same fragment again asks both providers
    // again and replaces the earlier analytics and presenter values.
    instance.presenter = presenterProvider.get();
  }
}
