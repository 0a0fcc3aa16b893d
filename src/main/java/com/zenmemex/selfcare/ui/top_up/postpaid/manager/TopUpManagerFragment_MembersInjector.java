/*
 * Injects a TopUpManagerFragment using three stored providers, all read again on each
 * injectMembers call. The child-fragment injector goes through the Dagger base fragment's helper.
 * Analytics and the presenter are then assigned straight to the fragment's fields, so those fields
 * must be visible to this package.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpManagerFragment_MembersInjector
    implements MembersInjector<TopUpManagerFragment> {
  /**
   * Supplies the injector for fragments nested inside this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This provider is read once per injection. When it is backed by TopUpManagerPresenter_Factory,
   * each injected fragment receives a newly built presenter.
   */
  private final Provider<TopUpManagerPresenter> presenterProvider;

  public TopUpManagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpManagerPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpManagerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<TopUpManagerPresenter> presenterProvider) {
    return new TopUpManagerFragment_MembersInjector(
        childFragmentInjector, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopUpManagerFragment instance) {
    // The check runs before any provider is used, so a null fragment has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
