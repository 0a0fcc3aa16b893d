/*
 * Builds a new FootballPresenter on every get(). It pulls one value from each of six providers and
 * passes them to the presenter constructor. It then runs the stored members injector on the
 * finished object and returns it. The injector and providers are only stored at construction, so
 * no dependency is created until get() is called. The static create is a plain wrapper over the
 * constructor. Because Factory extends Provider, the result fits wherever a
 * Provider<FootballPresenter> is needed, such as the presenter provider of
 * FootballFragment_MembersInjector.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.football;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FootballPresenter_Factory implements Factory<FootballPresenter> {
  /**
   * This injector runs only after construction, so nothing it sets is present while the
   * FootballPresenter constructor runs.
   */
  private final MembersInjector<FootballPresenter> footballPresenterMembersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public FootballPresenter_Factory(
      MembersInjector<FootballPresenter> footballPresenterMembersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.footballPresenterMembersInjector = footballPresenterMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FootballPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later ones are never called and no presenter is built. The order must match
    // the constructor's parameter list.
    FootballPresenter instance = new FootballPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get(),
            calculateBehaviorProvider.get(),
            accountRepositoryProvider.get());
    // Members injection comes after the constructor returns, and the instance is handed back only
    // once injection completes.
    footballPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory each call, with nothing shared between the factories it returns.
   */
  public static Factory<FootballPresenter> create(
      MembersInjector<FootballPresenter> footballPresenterMembersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FootballPresenter_Factory(
        footballPresenterMembersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        compositeDisposableProvider,
        calculateBehaviorProvider,
        accountRepositoryProvider);
  }
}
