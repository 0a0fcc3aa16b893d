/*
 * Prepares a ToggleServiceFragment for use by filling its injected fields. The child-fragment
 * injector goes in first, through DaggerFragment_MembersInjector. Then come the analytics object
 * and the presenter, each read from its own provider at call time. create and the constructor are
 * interchangeable; create only lets the type arguments be inferred at the call site.
 */
package com.zenmemex.selfcare.ui.base.services.toggle;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * P is limited to ToggleServiceContract presenters for the same view type V, so a mismatched
 * pairing fails to compile.
 */
public final class ToggleServiceFragment_MembersInjector<V extends ToggleServiceContract.View,
    P extends ToggleServiceContract.Presenter<V>>
    implements MembersInjector<ToggleServiceFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<P> presenterProvider;

  public ToggleServiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends ToggleServiceContract.View, P extends ToggleServiceContract.Presenter<V>>
      MembersInjector<ToggleServiceFragment<V, P>> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<Analytics> analyticsProvider,
          Provider<P> presenterProvider) {
    return new ToggleServiceFragment_MembersInjector<V, P>(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  /**
   * Order matters only on failure: a provider that throws leaves every field assigned before it
   * set and every later one untouched.
   */
  @Override
  public void injectMembers(ToggleServiceFragment<V, P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
