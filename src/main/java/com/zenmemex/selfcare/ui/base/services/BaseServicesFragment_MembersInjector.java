/*
 * Injects a BaseServicesFragment. After a null check, DaggerFragment_MembersInjector writes the
 * child-fragment injector held by the parent fragment class. Then the analytics and presenter
 * fields receive values from their providers. The object stores providers only, so each
 * injectMembers call asks them again. Whether two fragments share an Analytics or presenter object
 * depends on how those providers are bound.
 */
package com.zenmemex.selfcare.ui.base.services;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The generic bounds tie the presenter type P to the view type V through BaseServicesContract.
 */
public final class BaseServicesFragment_MembersInjector
    <V extends BaseServicesContract.View, P extends BaseServicesContract.Presenter<V>>
    implements MembersInjector<BaseServicesFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<P> presenterProvider;

  public BaseServicesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseServicesContract.View, P extends BaseServicesContract.Presenter<V>>
      MembersInjector<BaseServicesFragment<V, P>> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<Analytics> analyticsProvider,
          Provider<P> presenterProvider) {
    return new BaseServicesFragment_MembersInjector<V, P>(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseServicesFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Assigning these fields directly requires analytics and presenter to be accessible from this
    // package.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
