/*
 * Builds SplashPresenter instances in two phases. First the constructor receives eight
 * dependencies pulled from Providers in a fixed order. Then a MembersInjector fills any injectable
 * fields or methods on the new object. Each get call repeats both phases, so the factory holds no
 * presenter and caches nothing; the constructor and create only store their arguments.
 */
package com.zenmemex.selfcare.ui.splash;

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Runs only after construction, so anything it injects is not yet available inside the
   * SplashPresenter constructor.
   */
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * A second Connection Provider, passed as the fifth constructor argument; whether it yields the
   * same object as connectionProvider depends on what is passed in.
   */
  private final Provider<Connection> connectionProvider2;

  private final Provider<PermissionBehavior> permissionBehaviorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Connection> connectionProvider2,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.connectionProvider2 = connectionProvider2;
    this.permissionBehaviorProvider = permissionBehaviorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // The argument order must match the SplashPresenter constructor exactly. connectionProvider
    // and connectionProvider2 have the same type, so swapping them would still compile. Any
    // Provider that throws here aborts get before a presenter exists.
    SplashPresenter instance = new SplashPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            connectionProvider2.get(),
            permissionBehaviorProvider.get(),
            accountRepositoryProvider.get(),
            clearDataUseCaseProvider.get());
    // Member injection follows the constructor, so the presenter is fully set up only when get
    // returns it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor; the arguments are stored unchecked and used only when
   * get is called.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<Connection> connectionProvider2,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    return new SplashPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        connectionProvider2,
        permissionBehaviorProvider,
        accountRepositoryProvider,
        clearDataUseCaseProvider);
  }
}
