/*
 * Injects a BaseFragment's fields in a fixed order. DaggerFragment_MembersInjector sets the
 * child-fragment injector owned by the parent fragment class. Then analytics and presenter are
 * pulled from their providers and written straight into the instance. These direct writes need
 * analytics and presenter to be non-private and visible from this package.
 */
package com.zenmemex.selfcare.ui.base;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * P is tied to Presenter<V>, so a presenter built for a different view type will not compile here.
 */
public final class BaseFragment_MembersInjector<V extends BaseContract.View, P extends BaseContract.Presenter<V>>
    implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseContract.View, P extends BaseContract.Presenter<V>>
      MembersInjector<BaseFragment<V, P>> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<Analytics> analyticsProvider,
          Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    // A null instance fails here, before any provider is asked for a value or any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
