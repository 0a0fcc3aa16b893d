/*
 * Creates a DependentsPresenter on each get call. It takes four constructor arguments from the
 * stored providers, then lets the stored MembersInjector fill the object's remaining members
 * before handing it out. Building a factory through create or the constructor asks no provider.
 * Sharing of the DataSource, Connection, scheduler provider and CompositeDisposable between
 * presenters depends on how those providers are bound.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.dependents;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DependentsPresenter_Factory implements Factory<DependentsPresenter> {
  /**
   * Runs only after the constructor returns, so the constructor cannot rely on anything this
   * injector sets.
   */
  private final MembersInjector<DependentsPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Read once per get call, alongside the other three providers.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public DependentsPresenter_Factory(
      MembersInjector<DependentsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public DependentsPresenter get() {
    // The providers are called left to right. An exception from one stops construction, and the
    // rest are not asked.
    DependentsPresenter instance = new DependentsPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get());
    // Applied to the finished object before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DependentsPresenter> create(
      MembersInjector<DependentsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new DependentsPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider);
  }
}
