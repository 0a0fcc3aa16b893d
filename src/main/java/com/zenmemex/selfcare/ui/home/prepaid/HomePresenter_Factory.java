/*
 * Builds HomePresenter instances in two stages. First it does constructor injection with eight
 * dependencies drawn from providers, then it does field injection through a members injector.
 * create and the constructor only store these and read nothing. Each call to get makes a new
 * presenter. Whether the dependencies handed in are shared between presenters depends on the
 * providers, not on this factory.
 */
package com.zenmemex.selfcare.ui.home.prepaid;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Runs only after the presenter's constructor returns, so any fields it fills are still unset
   * while that constructor runs.
   */
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<ResourceFactory> resourceFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Same as calling the constructor: it only stores the arguments and builds no presenter.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HomePresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProviderProvider, compositeDisposableProvider, calculateBehaviorProvider, dateBehaviorProvider, resourceFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public HomePresenter get() {
    // Providers are called left to right in the order of the presenter's constructor parameters.
    // If any of them throws, construction stops before a presenter exists.
    HomePresenter instance = new HomePresenter(dataSourceProvider.get(), connectionProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get(), calculateBehaviorProvider.get(), dateBehaviorProvider.get(), resourceFactoryProvider.get(), accountRepositoryProvider.get());
    // Field injection has to follow construction because it needs the finished instance. If it
    // throws, the half-injected presenter is never returned.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
