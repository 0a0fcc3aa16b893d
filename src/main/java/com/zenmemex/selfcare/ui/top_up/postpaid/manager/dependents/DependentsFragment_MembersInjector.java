/*
 * Injects a DependentsFragment using three stored providers. injectMembers rejects null, hands the
 * child-fragment injector to the Dagger base fragment's helper, and then assigns analytics and the
 * presenter directly. Those two fields therefore cannot be private on DependentsFragment.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DependentsFragment_MembersInjector
    implements MembersInjector<DependentsFragment> {
  /**
   * Supplies the injector for fragments nested inside a DependentsFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Read once per injection. When it is backed by DependentsPresenter_Factory, every injected
   * fragment gets a presenter of its own.
   */
  private final Provider<DependentsPresenter> presenterProvider;

  public DependentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<DependentsPresenter> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DependentsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<Analytics> analyticsProvider,
      Provider<DependentsPresenter> presenterProvider) {
    return new DependentsFragment_MembersInjector(
        childFragmentInjector, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DependentsFragment instance) {
    // Fails before any provider is consulted, so nothing is created for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, then the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
    instance.analytics = analyticsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
