/*
 * Fills the injectable fields of a RewardsFragment from four providers that the constructor
 * stores. The static create method and the constructor only keep the providers. Nothing is fetched
 * until injectMembers runs, and each call to it asks every provider for a value again. Whether the
 * fragment gets a shared or a fresh object therefore depends on how each provider is bound. The
 * child fragment injector goes to the Dagger support helper first, and then the fragment's
 * analytics, presenter and date behaviour fields are set.
 */
package com.zenmemex.selfcare.ui.rewards;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RewardsPresenter> presenterProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  public RewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RewardsPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
  }

  public static MembersInjector<RewardsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RewardsPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    return new RewardsFragment_MembersInjector(
        childInjectorProvider, analyticsProvider, presenterProvider, dateBehaviorProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    // A null fragment fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dateBehavior = dateBehaviorProvider.get();
  }
}
