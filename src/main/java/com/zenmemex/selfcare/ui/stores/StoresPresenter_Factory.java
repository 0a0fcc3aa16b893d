/*
 * Produces a new StoresPresenter on each get call by pulling six constructor arguments from
 * Providers. The result is then passed through a MembersInjector for any field or method
 * injection. The constructor and create store the Providers unchanged, and no value is fetched
 * until get runs.
 */
package com.zenmemex.selfcare.ui.stores;

import com.zenmemex.selfcare.behaviors.adapter.Adapter;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StoresPresenter_Factory implements Factory<StoresPresenter> {
  private final MembersInjector<StoresPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * get() is called once per presenter; if this Provider builds a new CompositeDisposable each
   * time, presenters do not share disposables.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<PermissionBehavior> permissionBehaviorProvider;

  private final Provider<Adapter> adapterProvider;

  public StoresPresenter_Factory(
      MembersInjector<StoresPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<Adapter> adapterProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.permissionBehaviorProvider = permissionBehaviorProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public StoresPresenter get() {
    // Arguments are read in the same order as the StoresPresenter constructor parameters. A
    // Provider that throws here stops get before any presenter exists.
    StoresPresenter instance = new StoresPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            permissionBehaviorProvider.get(),
            adapterProvider.get());
    // Field injection runs after construction, so values it supplies cannot be used from within
    // the StoresPresenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<StoresPresenter> create(
      MembersInjector<StoresPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<PermissionBehavior> permissionBehaviorProvider,
      Provider<Adapter> adapterProvider) {
    return new StoresPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        permissionBehaviorProvider,
        adapterProvider);
  }
}
