/*
 * Creates HomePresenter objects on request. get takes one value from each of eight providers,
 * passes them to the HomePresenter constructor, applies a members injector to the result and
 * returns it. All providers are fixed in final fields when the factory is made through create or
 * the constructor, and none is called until get runs. Any reuse of collaborators between
 * presenters comes from how those providers were bound, not from this class.
 */
package com.zenmemex.selfcare.ui.home.postpaid;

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
   * Handles whatever HomePresenter receives outside its constructor; it is always applied after
   * construction.
   */
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<ResourceFactory> resourceFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only records its arguments; no provider is called, so building the factory has no side
   * effects.
   */
  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Arguments are evaluated left to right, from the data source to the account repository, and
    // must line up with the HomePresenter constructor's parameter order. A provider that throws
    // stops the call before later providers are asked, and no presenter is returned.
    HomePresenter instance = new HomePresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get(),
            calculateBehaviorProvider.get(),
            dateBehaviorProvider.get(),
            resourceFactoryProvider.get(),
            accountRepositoryProvider.get());
    // Because injection follows the constructor, the constructor can depend on its eight arguments
    // but not on members this injector sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equal to the constructor. It takes the members injector followed by the
   * providers in constructor order, and calls none of them.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HomePresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        compositeDisposableProvider,
        calculateBehaviorProvider,
        dateBehaviorProvider,
        resourceFactoryProvider,
        accountRepositoryProvider);
  }
}
