/*
 * Creates a new NumberPresenter each time get() is called. It takes one value from each of six
 * providers, passes them to the constructor, and then applies the stored members injector before
 * returning the object. The constructor of this factory only keeps references, so nothing is built
 * until get(). The static create is a thin wrapper over the constructor. The returned Factory can
 * serve as a Provider<NumberPresenter>, such as the presenter provider used by
 * NumberFragment_MembersInjector.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.number;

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
public final class NumberPresenter_Factory implements Factory<NumberPresenter> {
  /**
   * Runs on the object after construction, so the NumberPresenter constructor never sees what it
   * injects.
   */
  private final MembersInjector<NumberPresenter> numberPresenterMembersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public NumberPresenter_Factory(
      MembersInjector<NumberPresenter> numberPresenterMembersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.numberPresenterMembersInjector = numberPresenterMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NumberPresenter get() {
    // Java evaluates these six calls left to right. The first provider to throw stops the others
    // and no presenter is created. The argument order must match the constructor's parameter
    // order.
    NumberPresenter instance = new NumberPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get(),
            calculateBehaviorProvider.get(),
            accountRepositoryProvider.get());
    // Members injection follows construction, and the instance is returned only once injection
    // finishes.
    numberPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Each call makes a separate factory around the given injector and providers.
   */
  public static Factory<NumberPresenter> create(
      MembersInjector<NumberPresenter> numberPresenterMembersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NumberPresenter_Factory(
        numberPresenterMembersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        compositeDisposableProvider,
        calculateBehaviorProvider,
        accountRepositoryProvider);
  }
}
