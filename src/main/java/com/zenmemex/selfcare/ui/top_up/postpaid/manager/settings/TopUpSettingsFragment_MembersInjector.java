/*
 * Fills the injectable fields of a TopUpSettingsFragment after the fragment already exists. The
 * constructor or create stores three providers. Each injectMembers call asks every provider for a
 * value and writes it into the fragment: first the inherited child-fragment injector, set through
 * DaggerFragment_MembersInjector, then the analytics and presenter fields.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpSettingsFragment_MembersInjector
    implements MembersInjector<TopUpSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TopUpSettingsPresenter> presenterProvider;

  public TopUpSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpSettingsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpSettingsPresenter> presenterProvider) {
    return new TopUpSettingsFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopUpSettingsFragment instance) {
    // A null fragment is rejected here with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // These fields are assigned directly, so analytics and presenter must stay visible to this
    // package. If a provider throws, the fields assigned before it stay set.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
