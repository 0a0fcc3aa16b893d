/*
 * Produces AnotherMethodPresenter objects. It holds a members injector plus providers for the data
 * source, connection, scheduler provider and composite disposable. get() takes one value from each
 * provider, passes the four to the constructor in that order, then applies the members injector to
 * the new presenter. create just wraps the constructor.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.another;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AnotherMethodPresenter_Factory implements Factory<AnotherMethodPresenter> {
  private final MembersInjector<AnotherMethodPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only references are stored; no provider is called until get().
   */
  public AnotherMethodPresenter_Factory(
      MembersInjector<AnotherMethodPresenter> membersInjector,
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
  public AnotherMethodPresenter get() {
    // Every get() constructs a separate presenter, so two calls give two objects. Each one holds
    // whatever its providers returned at that moment.
    AnotherMethodPresenter instance = new AnotherMethodPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProviderProvider.get(),
            compositeDisposableProvider.get());
    // Runs after the constructor because member injection needs an instance. It runs before the
    // return, so the caller receives the presenter already injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnotherMethodPresenter> create(
      MembersInjector<AnotherMethodPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AnotherMethodPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProviderProvider,
        compositeDisposableProvider);
  }
}
