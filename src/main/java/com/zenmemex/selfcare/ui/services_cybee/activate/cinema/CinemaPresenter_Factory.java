/*
 * Produces CinemaPresenter instances on request. get() asks each of six providers for a value,
 * passes them to the constructor in a fixed order, and then runs the members injector on the
 * result. The providers and injector are set once in the constructor and reused. Each get()
 * therefore builds a separate presenter, while dependency sharing follows the providers' own
 * scoping.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.cinema;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CinemaPresenter_Factory implements Factory<CinemaPresenter> {
  /**
   * Runs after construction, so members it sets are unavailable inside the CinemaPresenter
   * constructor.
   */
  private final MembersInjector<CinemaPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the fifth constructor argument, the same position CalculateBehavior holds in the
   * birth-date and double-date factories.
   */
  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CinemaPresenter_Factory(MembersInjector<CinemaPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CinemaPresenter get() {
    // The argument order is tied to the CinemaPresenter constructor's parameter order. Each
    // provider is read once per call.
    CinemaPresenter instance = new CinemaPresenter(dataSourceProvider.get(), connectionProvider.get(), baseSchedulerProvider.get(), compositeDisposableProvider.get(), calculateBehaviorProvider.get(), accountRepositoryProvider.get());
    // Injection precedes return, so the caller receives a fully set-up presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical arguments and order.
   */
  public static Factory<CinemaPresenter> create(MembersInjector<CinemaPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new CinemaPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, baseSchedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, accountRepositoryProvider);
  }
}
