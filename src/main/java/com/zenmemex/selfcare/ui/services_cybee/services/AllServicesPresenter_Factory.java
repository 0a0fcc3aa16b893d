/*
 * Produces a fresh AllServicesPresenter on each get. It takes one value from each of seven
 * providers, passes them to the constructor in parameter order, then gives the object to the
 * members injector before returning it. The class keeps no instance, so sharing one presenter is
 * handled elsewhere. Changing the presenter's constructor means updating the fields, both argument
 * lists and the get call in step.
 */
package com.zenmemex.selfcare.ui.services_cybee.services;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory;
import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper;
import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an AllServicesPresenter by constructor injection, then runs member injection on it.
 */
public final class AllServicesPresenter_Factory implements Factory<AllServicesPresenter> {
  /**
   * Applied only after the constructor returns, so fields it sets are not yet available inside the
   * constructor.
   */
  private final MembersInjector<AllServicesPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<ServicesHelper> servicesHelperProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Keeps the providers without calling them; creation waits for get.
   */
  public AllServicesPresenter_Factory(MembersInjector<AllServicesPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.servicesHelperProvider = servicesHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AllServicesPresenter get() {
    // ServiceFactory comes before ServicesHelper here, the reverse of the cybee presenter's
    // factory; a swap would fail to compile because the two types differ.
    return MembersInjectors.injectMembers(membersInjector, new AllServicesPresenter(dataSourceProvider.get(), connectionProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), serviceFactoryProvider.get(), servicesHelperProvider.get(), accountRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor, same providers in the same order.
   */
  public static Factory<AllServicesPresenter> create(MembersInjector<AllServicesPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new AllServicesPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, serviceFactoryProvider, servicesHelperProvider, accountRepositoryProvider);
  }
}
