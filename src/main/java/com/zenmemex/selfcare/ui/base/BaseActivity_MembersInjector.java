/*
 * Fills the injectable fields of a BaseActivity once the activity exists. injectMembers first
 * hands the two fragment-injector providers to the DaggerAppCompatActivity helper, which sets the
 * fields that parent class owns. It then pulls a presenter from presenterProvider and stores it in
 * the activity's presenter field. The providers are captured once at construction and reused for
 * every activity injected, so repeated calls get whatever each provider's binding returns.
 */
package com.zenmemex.selfcare.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * T is bound to Presenter<V>, so the presenter's view type has to match the activity's V at
 * compile time.
 */
public final class BaseActivity_MembersInjector<V extends BaseContract.View, T extends BaseContract.Presenter<V>>
    implements MembersInjector<BaseActivity<V, T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<T> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseContract.View, T extends BaseContract.Presenter<V>>
      MembersInjector<BaseActivity<V, T>> create(
          Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
          Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<V, T>(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Each call reads presenterProvider again. If get() throws, the fragment-injector fields set
   * just before stay set.
   */
  @Override
  public void injectMembers(BaseActivity<V, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
