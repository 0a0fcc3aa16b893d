/*
 * Fills a ValidatePinActivity's injected fields once the activity exists. injectMembers passes two
 * fragment injector providers, one for support library fragments and one for platform fragments,
 * to the DaggerAppCompatActivity base injector, then assigns a single ValidatePinPresenter from
 * its provider. The constructor and create only store the three providers, and each injectMembers
 * call invokes get on the presenter provider once.
 */
package com.zenmemex.selfcare.ui.validate_pin;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ValidatePinActivity_MembersInjector implements MembersInjector<ValidatePinActivity> {
	/**
	 * Injector for android.support.v4.app.Fragment children; platform android.app.Fragment
	 * children need their own injector, held in the next field.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
	private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
	private final Provider<ValidatePinPresenter> presenterProvider;

	public ValidatePinActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ValidatePinPresenter> presenterProvider) {
		this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
		this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ValidatePinActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ValidatePinPresenter> presenterProvider) {
		return new ValidatePinActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
	}

	@Override
	public void injectMembers(ValidatePinActivity instance) {
		if (instance == null) {
			// A null activity throws before any provider is used.
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider);
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider);
			instance.presenter = this.presenterProvider.get();
		}
	}
}
