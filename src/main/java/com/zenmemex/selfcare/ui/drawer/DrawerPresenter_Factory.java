/*
 * Produces DrawerPresenter objects. get draws one value from each of ten providers and passes them
 * to the presenter's constructor. It then hands the finished object to a members injector for any
 * further dependencies and returns it. The factory holds only final references to its providers
 * and creates nothing until get is called. Scoping, meaning whether a value is new or reused,
 * comes entirely from the providers it was given.
 */
package com.zenmemex.selfcare.ui.drawer;

import com.landevan.veldetor.VeldetorPlatformTools;
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.drawer.NavigationMenuRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  /**
   * Applied to each new presenter after its constructor has run; it is the last step of get.
   */
  private final MembersInjector<DrawerPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  /**
   * Supplies the VeldetorPlatformTools value that becomes the sixth constructor argument.
   */
  private final Provider<VeldetorPlatformTools> veldetorProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  private final Provider<NavigationMenuRepository> navigationMenuRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  /**
   * Stores the providers without calling them, so constructing the factory is free of side
   * effects.
   */
  public DrawerPresenter_Factory(
      MembersInjector<DrawerPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<NavigationMenuRepository> navigationMenuRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.veldetorProvider = veldetorProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.navigationMenuRepositoryProvider = navigationMenuRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
  }

  @Override
  public DrawerPresenter get() {
    // The arguments are evaluated left to right, from the data source to the clear-data use case,
    // and they must match the DrawerPresenter constructor's parameter order one for one. If any
    // provider throws, the remaining providers are not asked and no presenter is returned. Two
    // providers returning the same shared object, such as a single CompositeDisposable, would pass
    // that one object into every presenter built here.
    DrawerPresenter instance = new DrawerPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get(),
            dateBehaviorProvider.get(),
            veldetorProvider.get(),
            serviceFactoryProvider.get(),
            navigationMenuRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            clearDataUseCaseProvider.get());
    // Runs only after construction, so values set by this injector are not yet available inside
    // the DrawerPresenter constructor.
    membersInjector.injectMembers(instance);
    // Each call returns a separately constructed presenter, even when its collaborators are
    // shared.
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor. The members injector comes first,
   * followed by the ten providers in constructor order.
   */
  public static Factory<DrawerPresenter> create(
      MembersInjector<DrawerPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<VeldetorPlatformTools> veldetorProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<NavigationMenuRepository> navigationMenuRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    return new DrawerPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        compositeDisposableProvider,
        dateBehaviorProvider,
        veldetorProvider,
        serviceFactoryProvider,
        navigationMenuRepositoryProvider,
        accountRepositoryProvider,
        clearDataUseCaseProvider);
  }
}
