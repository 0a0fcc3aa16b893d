/*
 * Sets up a BaseNetworkActivity after creation. The support and framework fragment injectors go to
 * the DaggerAppCompatActivity helper, which writes the fields held by that parent class. Only
 * afterwards does a presenter from presenterProvider land in the activity's presenter field. The
 * support library Fragment and android.app.Fragment are separate types, so each gets its own
 * injector provider. One injector object serves every activity it is handed, reusing the same
 * three providers.
 */
package com.zenmemex.selfcare.ui.base.network;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * V and P come from BaseNetworkContract, so only presenters declared for this activity's view type
 * can be supplied.
 */
public final class BaseNetworkActivity_MembersInjector<V extends BaseNetworkContract.View, P extends BaseNetworkContract.Presenter<V>>
    implements MembersInjector<BaseNetworkActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<P> presenterProvider;

  public BaseNetworkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<P> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseNetworkContract.View, P extends BaseNetworkContract.Presenter<V>>
      MembersInjector<BaseNetworkActivity<V, P>> create(
          Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
          Provider<P> presenterProvider) {
    return new BaseNetworkActivity_MembersInjector<V, P>(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  /**
   * If presenterProvider.get() throws, the call fails with both fragment injectors already
   * written.
   */
  @Override
  public void injectMembers(BaseNetworkActivity<V, P> instance) {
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
