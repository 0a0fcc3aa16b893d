/*
 * Sets the injectable fields of a HistoryFragment using four providers that the constructor holds.
 * The static create method and the constructor only store the providers. Values are requested only
 * inside injectMembers, and every call asks each provider again, so repeated injection can yield
 * new objects unless a provider is scoped. The child fragment injector is passed to the Dagger
 * support helper before the fragment's analytics, presenter and date behaviour fields are
 * assigned.
 */
package com.zenmemex.selfcare.ui.rewards.history;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<HistoryPresenter> presenterProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HistoryPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<HistoryPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    return new HistoryFragment_MembersInjector(
        childInjectorProvider, analyticsProvider, presenterProvider, dateBehaviorProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called, so no
    // partial injection can occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dateBehavior = dateBehaviorProvider.get();
  }
}
