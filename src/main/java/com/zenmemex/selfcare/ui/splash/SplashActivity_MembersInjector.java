/*
 * Sets the dependency fields of an already constructed SplashActivity from three Providers stored
 * at construction time. The constructor and create only store the Providers, and nothing is
 * fetched until injectMembers runs. Each call to injectMembers then takes one value from every
 * Provider. Whether those objects are shared between activities depends on the Providers passed
 * in.
 */
package com.zenmemex.selfcare.ui.splash;

import android.support.v4.app.Fragment;

import com.landevan.veldetor.VeldetorPlatformTools;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a SplashActivity: the two fragment injectors inherited from the
 * Dagger activity base, then the Veldetor instance.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<VeldetorPlatformTools> veldetorProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.veldetorProvider = veldetorProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it checks nothing, so a null Provider only
   * fails later inside injectMembers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, veldetorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is rejected before any Provider is asked for a value, so no dependency is
    // built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set before the subclass field, so the inherited members are in
    // place when veldetor is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    // Framework android.app fragments get their own injector, separate from the support-library
    // one set just above.
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // This class writes the field from outside SplashActivity, so veldetor must stay non-private
    // and non-final.
    instance.veldetor = veldetorProvider.get();
  }
}
