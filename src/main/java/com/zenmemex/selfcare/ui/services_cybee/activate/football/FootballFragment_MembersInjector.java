/*
 * Fills the injectable fields of a FootballFragment from three providers kept since construction.
 * Nothing is resolved until injectMembers runs. That method rejects a null target, then sets the
 * child fragment injector through the DaggerFragment helper, then analytics, then presenter.
 * FootballPresenter_Factory in this package is a Factory of the same presenter type, so it can act
 * as the presenter provider.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.football;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FootballFragment_MembersInjector implements MembersInjector<FootballFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FootballPresenter> presenterProvider;

  public FootballFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FootballPresenter> presenterProvider) {
    // The constructor only stores the providers and calls no get(), so building this injector
    // creates no dependency.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FootballFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FootballPresenter> presenterProvider) {
    return new FootballFragment_MembersInjector(
        childFragmentInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FootballFragment instance) {
    // A null target fails before any provider is queried, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not its value, goes to the helper, which fills the field that
    // DaggerFragment declares.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // These direct assignments need analytics and presenter to stay visible to this package in
    // FootballFragment, so making either field private breaks this class.
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }

}
