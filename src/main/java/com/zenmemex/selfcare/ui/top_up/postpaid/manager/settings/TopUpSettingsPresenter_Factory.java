/*
 * Builds TopUpSettingsPresenter instances on demand. The factory keeps a members injector and four
 * providers. Each get() takes a data source, connection, scheduler provider and composite
 * disposable, passes them to the presenter's constructor in that order, then runs the members
 * injector on the new object before returning it. create is a static shorthand for the
 * constructor.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.settings;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TopUpSettingsPresenter_Factory implements Factory<TopUpSettingsPresenter> {
  private final MembersInjector<TopUpSettingsPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() is called, so building the
   * factory needs none of the dependencies yet.
   */
  public TopUpSettingsPresenter_Factory(
      MembersInjector<TopUpSettingsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TopUpSettingsPresenter get() {
    // A new presenter is constructed on every get(), so two calls give two separate objects.
    // Callers that want one shared instance must keep it themselves. The four provider calls run
    // in argument order, data source first.
    TopUpSettingsPresenter instance = new TopUpSettingsPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProviderProvider.get(),
            compositeDisposableProvider.get());
    // Member injection needs an existing object, so it runs after the constructor. It still runs
    // before the presenter is returned, so the caller gets an instance whose constructor and
    // member injection have both run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopUpSettingsPresenter> create(
      MembersInjector<TopUpSettingsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TopUpSettingsPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProviderProvider,
        compositeDisposableProvider);
  }
}
