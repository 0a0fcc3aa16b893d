/*
 * Creates a new HistoryPresenter on every call to get. Each call takes the data source,
 * connection, scheduler provider and composite disposable from their providers and passes them to
 * the presenter's constructor. It then runs the stored members injector on the finished object.
 * The static create method and the constructor only store these five collaborators, and nothing is
 * obtained from them before get is called.
 */
package com.zenmemex.selfcare.ui.rewards.history;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public HistoryPresenter_Factory(
      MembersInjector<HistoryPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HistoryPresenter get() {
    HistoryPresenter instance = new HistoryPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get());
    // This runs after the constructor returns, because field injection needs an existing instance,
    // so the returned presenter already has its injected fields set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HistoryPresenter_Factory(
        membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, disposableProvider);
  }
}
