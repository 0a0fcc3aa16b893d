/*
 * Injects a StoresFragment. The child-fragment injector from the Dagger support fragment base is
 * set first, then the analytics and presenter fields. Each value is taken from its Provider only
 * when injectMembers runs, and the static create is the same as calling the constructor.
 */
package com.zenmemex.selfcare.ui.stores;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StoresPresenter> presenterProvider;

  public StoresFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoresPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoresFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StoresPresenter> presenterProvider) {
    return new StoresFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StoresFragment instance) {
    // The null check precedes every Provider call, so a null fragment triggers no dependency
    // creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // analytics and presenter are written straight onto the fragment, so both fields must stay
    // non-private and not final.
    instance.analytics = analyticsProvider.get();
    // presenterProvider.get() runs on each injection. If this Provider is a
    // StoresPresenter_Factory, every injection builds a new presenter along with new copies of its
    // constructor dependencies.
    instance.presenter = presenterProvider.get();
  }
}
