/*
 * Fills a TopUpFragment's injected fields after the fragment has been created. The constructor and
 * create only store three providers. injectMembers then hands the child fragment injector provider
 * to the DaggerFragment base injector and pulls one Analytics and one TopUpPresenter into the
 * fragment's fields. Each injectMembers call invokes get on the analytics and presenter providers
 * once, so whether two fragments share those objects depends on how the providers are scoped.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpFragment_MembersInjector implements MembersInjector<TopUpFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
	private final Provider<Analytics> analyticsProvider;
	private final Provider<TopUpPresenter> presenterProvider;

	public TopUpFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<TopUpPresenter> presenterProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TopUpFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<TopUpPresenter> presenterProvider) {
		return new TopUpFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(TopUpFragment instance) {
		// A null fragment fails at once, before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider);
			instance.analytics = this.analyticsProvider.get();
			instance.presenter = this.presenterProvider.get();
		}
	}
}
