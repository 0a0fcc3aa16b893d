/*
 * Fills a TopUpAnotherFragment's injected fields after it has been created. The constructor and
 * create only keep three providers. injectMembers passes the child fragment injector provider to
 * the DaggerFragment base injector, then assigns one Analytics and one presenter taken from their
 * providers. The presenter provider yields this package's TopUpPresenter, not the prepaid one, and
 * each injectMembers call invokes get on it once.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid.another;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.behaviors.analytic.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpAnotherFragment_MembersInjector implements MembersInjector<TopUpAnotherFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
	private final Provider<Analytics> analyticsProvider;
	private final Provider<TopUpPresenter> presenterProvider;

	public TopUpAnotherFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<TopUpPresenter> presenterProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TopUpAnotherFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<Analytics> analyticsProvider, Provider<TopUpPresenter> presenterProvider) {
		return new TopUpAnotherFragment_MembersInjector(childFragmentInjectorProvider, analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(TopUpAnotherFragment instance) {
		// A null fragment throws right away, so no provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider);
			instance.analytics = this.analyticsProvider.get();
			instance.presenter = this.presenterProvider.get();
		}
	}
}
