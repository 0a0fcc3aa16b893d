/*
 * Builds ServicesPresenter objects on demand. get() resolves six providers and passes their values
 * to the constructor in a fixed order. It then runs the members injector on the new object before
 * returning it. The injector and the providers are stored once and reused on every get(), so each
 * call yields a distinct presenter. The dependencies it receives are shared only as far as their
 * providers share them.
 */
package com.zenmemex.selfcare.ui.services_cybee;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  /**
   * Runs after construction, so anything it injects is not yet set while the ServicesPresenter
   * constructor runs.
   */
  private final MembersInjector<ServicesPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * ServicesHelper is the fifth constructor argument; it sits where the other presenter factories
   * pass CalculateBehavior.
   */
  private final Provider<ServicesHelper> servicesHelperProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ServicesPresenter_Factory(MembersInjector<ServicesPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.servicesHelperProvider = servicesHelperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ServicesPresenter get() {
    // The order of arguments must match the constructor's parameters. Each provider's get() is
    // called exactly once per presenter built.
    ServicesPresenter instance = new ServicesPresenter(dataSourceProvider.get(), connectionProvider.get(), baseSchedulerProvider.get(), compositeDisposableProvider.get(), servicesHelperProvider.get(), accountRepositoryProvider.get());
    // Injection happens before the instance is returned, so callers never see a presenter with
    // unset members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<ServicesPresenter> create(MembersInjector<ServicesPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ServicesHelper> servicesHelperProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new ServicesPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, baseSchedulerProvider, compositeDisposableProvider, servicesHelperProvider, accountRepositoryProvider);
  }
}
