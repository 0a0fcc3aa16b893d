/*
 * Builds a new RewardsPresenter each time get is called. On every call the presenter's four
 * constructor arguments are taken from their providers. The stored members injector then sets any
 * injectable fields on the new object before it is returned. The static create method and the
 * constructor only store the five collaborators, and nothing is requested from them until get
 * runs.
 */
package com.zenmemex.selfcare.ui.rewards;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RewardsPresenter_Factory implements Factory<RewardsPresenter> {
  private final MembersInjector<RewardsPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RewardsPresenter_Factory(
      MembersInjector<RewardsPresenter> membersInjector,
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
  public RewardsPresenter get() {
    RewardsPresenter instance = new RewardsPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get());
    // Field injection has to come after construction because it needs the instance, so a caller of
    // get never receives a presenter whose injected fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardsPresenter> create(
      MembersInjector<RewardsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RewardsPresenter_Factory(
        membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, disposableProvider);
  }
}
