/*
 * Creates ManagerPresenter instances for Dagger from seven providers and a members injector. Each
 * call to get asks every provider for a value and passes the values to the constructor in the
 * order held here. It then runs field injection on the finished object before returning it. The
 * static create method and the constructor take the same arguments in the same order and only
 * store them, so nothing is built until get is called.
 */
package com.zenmemex.selfcare.ui.widget.manager;

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ManagerPresenter_Factory implements Factory<ManagerPresenter> {
  /**
   * Runs after construction, so fields it sets are not visible to the presenter's constructor.
   */
  private final MembersInjector<ManagerPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Has the same type as connectionProvider, so the two are told apart only by their position in
   * the constructor call; swapping them would still compile.
   */
  private final Provider<Connection> networkConnectionProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  public ManagerPresenter_Factory(
      MembersInjector<ManagerPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Connection> networkConnectionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
  }

  @Override
  public ManagerPresenter get() {
    // Arguments are positional and must follow the order of the presenter's constructor; the
    // providers are read left to right on every get.
    ManagerPresenter instance = new ManagerPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            networkConnectionProvider.get(),
            accountRepositoryProvider.get(),
            clearDataUseCaseProvider.get());
    // Done last, so the injector works on an object whose constructor has already completed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManagerPresenter> create(
      MembersInjector<ManagerPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Connection> networkConnectionProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    return new ManagerPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        networkConnectionProvider,
        accountRepositoryProvider,
        clearDataUseCaseProvider);
  }
}
