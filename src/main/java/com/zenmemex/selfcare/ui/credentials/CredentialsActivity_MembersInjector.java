/*
 * Fills the injectable fields of a CredentialsActivity after the activity object exists. The two
 * fragment injectors belong to its DaggerAppCompatActivity base type, so they are handed over
 * through that type's own injector helpers, and the presenter field is then set from its provider.
 * A caller builds one instance with create and calls injectMembers once for each activity.
 */
package com.zenmemex.selfcare.ui.credentials;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CredentialsActivity_MembersInjector implements MembersInjector<CredentialsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjector;

  private final Provider<CredentialsPresenter> presenterProvider;

  public CredentialsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<CredentialsPresenter> presenterProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CredentialsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<CredentialsPresenter> presenterProvider) {
    return new CredentialsActivity_MembersInjector(
        supportFragmentInjector, frameworkFragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CredentialsActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is created for
    // an object that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-type fields are filled first, through the base type's helpers rather than by direct
    // assignment here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjector);
    // The provider is asked once per call, so whether activities share one presenter depends only
    // on how that provider was bound.
    instance.presenter = presenterProvider.get();
  }
}
