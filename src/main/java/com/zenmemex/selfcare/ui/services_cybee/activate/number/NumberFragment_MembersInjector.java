/*
 * Fills the injectable fields of a NumberFragment from three providers stored at construction.
 * injectMembers rejects a null target, then hands the child fragment injector provider to the
 * DaggerFragment helper, then sets analytics and presenter from one get() each.
 * NumberPresenter_Factory is a Factory of the same presenter type, so it can act as the presenter
 * provider.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class NumberFragment_MembersInjector implements MembersInjector<NumberFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NumberPresenter> presenterProvider;

  public NumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NumberPresenter> presenterProvider) {
    // Stores the providers without calling them, so no dependency exists yet.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumberFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NumberPresenter> presenterProvider) {
    return new NumberFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NumberFragment instance) {
    // Failing here, before any get(), means a null target causes no dependency to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself goes to the helper, which sets the field that DaggerFragment declares.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Direct field writes require NumberFragment to keep analytics and presenter visible to this
    // package.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
