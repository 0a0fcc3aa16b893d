/*
 * Creates BirthDatePresenter instances. get() pulls one value from each of six providers, calls
 * the constructor with them in a fixed order, and applies the members injector before handing the
 * object back. All seven collaborators are captured at construction and reused, so repeated get()
 * calls build new presenters. Whether those presenters share a DataSource, CalculateBehavior or
 * account repository depends on those providers.
 */
package com.zenmemex.selfcare.ui.services_cybee.activate.birthdate;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BirthDatePresenter_Factory implements Factory<BirthDatePresenter> {
  /**
   * Applied after the constructor returns, so members it sets cannot be used inside the
   * BirthDatePresenter constructor.
   */
  private final MembersInjector<BirthDatePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * CalculateBehavior is passed fifth, between CompositeDisposable and AccountRepository.
   */
  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BirthDatePresenter_Factory(MembersInjector<BirthDatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BirthDatePresenter get() {
    // Arguments follow the constructor's parameter order exactly. Swapping two of the same type
    // would compile but wire them wrongly.
    BirthDatePresenter instance = new BirthDatePresenter(dataSourceProvider.get(), connectionProvider.get(), baseSchedulerProvider.get(), compositeDisposableProvider.get(), calculateBehaviorProvider.get(), accountRepositoryProvider.get());
    // Completes the object before it escapes this method.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the parameter list and order unchanged.
   */
  public static Factory<BirthDatePresenter> create(MembersInjector<BirthDatePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new BirthDatePresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, baseSchedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, accountRepositoryProvider);
  }
}
