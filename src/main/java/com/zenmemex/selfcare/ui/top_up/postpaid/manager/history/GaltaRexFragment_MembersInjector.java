/*
 * Fills a GaltaRexFragment's injected members from five providers, all read on every injectMembers
 * call. After the null check, the child-fragment injector is handed to the Dagger base fragment's
 * helper. Then analytics, the presenter, the DateBehavior and the CalculateBehavior are written
 * directly into the fragment, in that order. Those fields must be visible to this package. Whether
 * the fragment and its presenter share one DateBehavior depends on that provider's binding, since
 * GaltaRexPresenter_Factory asks its own date provider separately.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;
import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable members of a GaltaRexFragment: presenter, analytics, and the date and
 * calculation helpers.
 */
public final class GaltaRexFragment_MembersInjector
    implements MembersInjector<GaltaRexFragment> {
  /**
   * Supplies the injector for fragments nested inside a GaltaRexFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  /**
   * When backed by GaltaRexPresenter_Factory, each injection builds a new presenter, which itself
   * requests a DateBehavior.
   */
  private final Provider<GaltaRexPresenter> presenterProvider;

  /**
   * Asked independently of the presenter's date provider. A scoped binding yields one shared
   * object, while an unscoped one yields a second instance.
   */
  private final Provider<DateBehavior> dateBehaviorProvider;

  /**
   * Supplies the calculation helper. Like the other fields, it is read once per injectMembers
   * call.
   */
  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  public GaltaRexFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<GaltaRexPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
  }

  public static MembersInjector<GaltaRexFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<GaltaRexPresenter> presenterProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider) {
    return new GaltaRexFragment_MembersInjector(
        childFragmentInjector,
        analyticsProvider,
        presenterProvider,
        dateBehaviorProvider,
        calculateBehaviorProvider);
  }

  @Override
  public void injectMembers(GaltaRexFragment instance) {
    // Rejects null before any provider runs, so no presenter or helper is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's injector is set before the subclass fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dateBehavior = dateBehaviorProvider.get();
    instance.calculateBehavior = calculateBehaviorProvider.get();
  }
}
