/*
 * Holds providers for SmsActivity's two fragment injectors and its presenter. Each injectMembers
 * call hands the injector providers to the activity base's own injector, then writes a freshly
 * drawn presenter into the activity's field. One injector serves support library fragments and the
 * other serves framework android.app fragments, so both must be supplied even if only one kind of
 * fragment is used.
 */
package com.zenmemex.selfcare.ui.sms;

import android.support.v4.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills an SmsActivity's two fragment injectors and its presenter.
 */
public final class SmsActivity_MembersInjector implements MembersInjector<SmsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<SmsPresenter> presenterProvider;

  public SmsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<SmsPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor with the same three providers.
   */
  public static MembersInjector<SmsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<SmsPresenter> presenterProvider) {
    return new SmsActivity_MembersInjector(supportFragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SmsActivity instance) {
    // Null is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The support injector is set before the framework one, and both come before the presenter,
    // which is the only value drawn here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector);
    instance.presenter = presenterProvider.get();
  }
}
