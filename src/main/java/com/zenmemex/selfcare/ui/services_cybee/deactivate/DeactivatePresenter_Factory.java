/*
 * Builds a new DeactivatePresenter on every get. It takes one value from each of six providers,
 * calls the constructor in its parameter order, then runs the members injector on the result
 * before returning it. This presenter takes a CalculateBehavior, where the list presenters take
 * ServiceFactory and ServicesHelper. Nothing is cached, so one shared instance has to be arranged
 * outside this class. A changed constructor signature must be mirrored in the fields, both
 * argument lists and get.
 */
package com.zenmemex.selfcare.ui.services_cybee.deactivate;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DeactivatePresenter by constructor injection, then runs member injection on it.
 */
public final class DeactivatePresenter_Factory implements Factory<DeactivatePresenter> {
  /**
   * Applied after construction, so whatever it fills is unavailable inside the constructor.
   */
  private final MembersInjector<DeactivatePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public DeactivatePresenter_Factory(MembersInjector<DeactivatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeactivatePresenter get() {
    // Argument order must match the constructor exactly: the data source, connection, scheduler,
    // disposable container, calculate behavior, then account repository.
    return MembersInjectors.injectMembers(membersInjector, new DeactivatePresenter(dataSourceProvider.get(), connectionProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), calculateBehaviorProvider.get(), accountRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same providers in the same order.
   */
  public static Factory<DeactivatePresenter> create(MembersInjector<DeactivatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new DeactivatePresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, accountRepositoryProvider);
  }
}
