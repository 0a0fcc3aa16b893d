/*
 * Injects a RedeemFragment from three stored providers: the child fragment injector, analytics and
 * presenter. Unlike the rewards and history injectors, it has no date behaviour to supply. The
 * static create method and the constructor only keep the providers. Each injectMembers call
 * requests new values from them, first giving the child injector to the Dagger support helper and
 * then assigning the two fragment fields.
 */
package com.zenmemex.selfcare.ui.rewards.redeem;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RedeemPresenter> presenterProvider;

  public RedeemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RedeemPresenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RedeemPresenter> presenterProvider) {
    return new RedeemFragment_MembersInjector(
        childInjectorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // Rejects a null fragment before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
