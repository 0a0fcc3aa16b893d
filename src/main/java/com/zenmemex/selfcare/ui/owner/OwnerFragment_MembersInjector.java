/*
 * Fills the injectable fields of an OwnerFragment. The child-fragment injector provider is handed
 * to the DaggerFragment member injector, then an Analytics and an OwnerPresenter are obtained from
 * their providers and written straight into the fragment's fields.
 */
package com.zenmemex.selfcare.ui.owner;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OwnerFragment_MembersInjector implements MembersInjector<OwnerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<OwnerPresenter> presenterProvider;

  public OwnerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OwnerPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the three providers in a new injector without checking them.
   */
  public static MembersInjector<OwnerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<OwnerPresenter> presenterProvider) {
      return new OwnerFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OwnerFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The child injector is set first and the presenter last; each injectMembers call asks the
    // providers again.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
