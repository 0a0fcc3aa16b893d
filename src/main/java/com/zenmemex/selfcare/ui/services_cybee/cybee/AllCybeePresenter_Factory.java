/*
 * Creates an AllCybeePresenter on every get call. It draws one value from each of seven providers,
 * passes them to the constructor in its parameter order, then gives the new object to the members
 * injector before returning it. No instance is kept here, so any sharing of one presenter must
 * come from outside this class. Adding or reordering a presenter constructor parameter means
 * changing the fields, both argument lists and the call in get together.
 */
package com.zenmemex.selfcare.ui.services_cybee.cybee;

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
 * Builds an AllCybeePresenter by constructor injection, then runs member injection on it.
 */
public final class AllCybeePresenter_Factory implements Factory<AllCybeePresenter> {
  /**
   * Runs only after construction, so fields it fills are not yet set inside the presenter's
   * constructor.
   */
  private final MembersInjector<AllCybeePresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ServicesHelper> servicesHelperProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is created until get.
   */
  public AllCybeePresenter_Factory(MembersInjector<AllCybeePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<ServiceFactory> serviceFactoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.servicesHelperProvider = servicesHelperProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AllCybeePresenter get() {
    // Arguments follow the constructor's order, with ServicesHelper before ServiceFactory. This is
    // the reverse of the services presenter's factory; swapping them here would not compile,
    // because the types differ.
    return MembersInjectors.injectMembers(membersInjector, new AllCybeePresenter(dataSourceProvider.get(), connectionProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), servicesHelperProvider.get(), serviceFactoryProvider.get(), accountRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static Factory<AllCybeePresenter> create(MembersInjector<AllCybeePresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<ServiceFactory> serviceFactoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new AllCybeePresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, servicesHelperProvider, serviceFactoryProvider, accountRepositoryProvider);
  }
}
