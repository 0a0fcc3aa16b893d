/*
 * Creates DoubleDatePresenter instances. get() resolves six providers, passes their values to the
 * constructor in a fixed order, and runs the members injector on the new object before returning
 * it. The injector and providers are fixed at construction and reused each time. Every get() makes
 * a new presenter, and its dependencies are shared only as much as their providers share them.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.doubledate;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DoubleDatePresenter_Factory implements Factory<DoubleDatePresenter> {
  /**
   * Applied after the constructor, so the DoubleDatePresenter constructor cannot depend on what it
   * injects.
   */
  private final MembersInjector<DoubleDatePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Fifth constructor argument, matching the slot used by the birth-date and cinema presenter
   * factories.
   */
  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public DoubleDatePresenter_Factory(MembersInjector<DoubleDatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DoubleDatePresenter get() {
    // Arguments must line up with the constructor's parameter order. Each provider's get() is
    // called exactly once here.
    DoubleDatePresenter instance = new DoubleDatePresenter(dataSourceProvider.get(), connectionProvider.get(), baseSchedulerProvider.get(), compositeDisposableProvider.get(), calculateBehaviorProvider.get(), accountRepositoryProvider.get());
    // Finishes setup before the instance leaves this method.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<DoubleDatePresenter> create(MembersInjector<DoubleDatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new DoubleDatePresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, baseSchedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, accountRepositoryProvider);
  }
}
