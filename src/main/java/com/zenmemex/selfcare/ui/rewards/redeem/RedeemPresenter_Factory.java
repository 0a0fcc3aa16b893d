/*
 * Produces a new RedeemPresenter each time get runs. Each call pulls the four constructor
 * arguments from their providers and builds the presenter. It then lets the stored members
 * injector fill any injectable fields before the presenter is returned. The static create method
 * and the constructor only record the members injector and the four providers, and none of them is
 * used until get is called.
 */
package com.zenmemex.selfcare.ui.rewards.redeem;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RedeemPresenter_Factory implements Factory<RedeemPresenter> {
  private final MembersInjector<RedeemPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RedeemPresenter_Factory(
      MembersInjector<RedeemPresenter> membersInjector,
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
  public RedeemPresenter get() {
    RedeemPresenter instance = new RedeemPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposableProvider.get());
    // Field injection can only happen once the instance exists, so it runs between construction
    // and return, and callers never see a partly injected presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedeemPresenter> create(
      MembersInjector<RedeemPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RedeemPresenter_Factory(
        membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, disposableProvider);
  }
}
