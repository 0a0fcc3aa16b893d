/*
 * Injects a TermsActivity using three stored providers. injectMembers first passes the two
 * fragment-injector providers to the Dagger base activity's helpers. It then writes the activity's
 * own DataSource field. Each call asks every provider again, so whether two activities share a
 * DataSource depends on how that provider is bound.
 */
package com.zenmemex.selfcare.ui.terms;

import android.support.v4.app.Fragment;

import com.zenmemex.selfcare.data.source.DataSource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  /**
   * Supplies the injector for support-library fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  /**
   * Supplies the injector for framework android.app.Fragment instances, which needs its own
   * injector separate from the support one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<DataSource> dataSourceProvider;

  public TermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<DataSource> dataSourceProvider) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<TermsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<DataSource> dataSourceProvider) {
    return new TermsActivity_MembersInjector(
        supportFragmentInjector, frameworkFragmentInjector, dataSourceProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // A null activity fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's members are filled before the subclass field, so base setup never sees a
    // half-injected activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjector);
    // This is a plain field write from the same package, so dataSource on TermsActivity must not
    // be private.
    instance.dataSource = dataSourceProvider.get();
  }
}
