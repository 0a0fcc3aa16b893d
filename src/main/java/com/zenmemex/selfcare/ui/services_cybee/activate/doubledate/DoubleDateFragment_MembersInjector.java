/*
 * Fills the injectable fields of an existing DoubleDateFragment. injectMembers throws on a null
 * target, passes the child fragment injector provider to DaggerFragment_MembersInjector, and then
 * sets analytics and presenter from fresh provider calls. The three providers are held for the
 * life of this injector and consulted on every injection.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DoubleDateFragment_MembersInjector implements MembersInjector<DoubleDateFragment> {
  /**
   * Given to the support fragment injector as a provider rather than a resolved instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DoubleDatePresenter> presenterProvider;

  public DoubleDateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DoubleDatePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static route to the constructor. Every fragment it later injects draws from these same three
   * providers.
   */
  public static MembersInjector<DoubleDateFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DoubleDatePresenter> presenterProvider) {
    return new DoubleDateFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DoubleDateFragment instance) {
    // Guarded first so that nothing is requested from the providers for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's child injector is set before the subclass fields; the order matches the
    // class hierarchy.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    // A DoubleDatePresenter is requested on each call, built through its factory's own get() if
    // that is the bound provider.
    instance.presenter = presenterProvider.get();
  }
}
