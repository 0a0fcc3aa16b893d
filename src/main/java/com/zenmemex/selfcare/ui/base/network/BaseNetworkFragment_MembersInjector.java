/*
 * Fills a BaseNetworkFragment in three steps. The DaggerFragment helper sets the child-fragment
 * injector that the parent fragment class owns. Then analytics and the presenter are fetched from
 * their providers and assigned directly. A single instance of this class can inject many
 * fragments, since it keeps only the providers and never the fetched values.
 */
package com.zenmemex.selfcare.ui.base.network;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * P must be a BaseNetworkContract presenter for the same V, checked at compile time.
 */
public final class BaseNetworkFragment_MembersInjector<V extends BaseNetworkContract.View, P extends BaseNetworkContract.Presenter<V>>
    implements MembersInjector<BaseNetworkFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<P> presenterProvider;

  public BaseNetworkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseNetworkContract.View, P extends BaseNetworkContract.Presenter<V>>
      MembersInjector<BaseNetworkFragment<V, P>> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<Analytics> analyticsProvider,
          Provider<P> presenterProvider) {
    return new BaseNetworkFragment_MembersInjector<V, P>(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  /**
   * Null is rejected first. A throwing provider leaves earlier assignments in place: if
   * presenterProvider.get() fails, analytics is already set but presenter is still unset.
   */
  @Override
  public void injectMembers(BaseNetworkFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
