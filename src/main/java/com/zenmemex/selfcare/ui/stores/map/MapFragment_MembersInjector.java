/*
 * Injects a MapFragment in a fixed order: first the inherited child-fragment injector through the
 * Dagger support fragment base, then analytics, then presenter. Values are fetched from the stored
 * Providers only inside injectMembers, with one get call each per injection.
 */
package com.zenmemex.selfcare.ui.stores.map;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MapPresenter> presenterProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MapPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MapPresenter> presenterProvider) {
    return new MapFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The null check comes first, so no Provider is consulted for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // These direct assignments require analytics and presenter to be non-private, non-final fields
    // of MapFragment.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
