/*
 * Creates an SmsPresenter on every get. It draws one value from each of five providers, calls the
 * constructor in its parameter order, then applies the members injector before returning the
 * object. Compared with the other presenters, it takes a PermissionBehavior and no account
 * repository. No instance is retained here, so any sharing of one presenter depends on code
 * outside this class. A changed constructor must be matched in the fields, both argument lists and
 * get.
 */
package com.zenmemex.selfcare.ui.sms;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an SmsPresenter by constructor injection, then runs member injection on it.
 */
public final class SmsPresenter_Factory implements Factory<SmsPresenter> {
  /**
   * Runs after construction, so fields it fills cannot be used inside the presenter's constructor.
   */
  private final MembersInjector<SmsPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PermissionBehavior> permissionBehaviorProvider;

  /**
   * Stores the providers only; get is where dependencies are created.
   */
  public SmsPresenter_Factory(MembersInjector<SmsPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PermissionBehavior> permissionBehaviorProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.permissionBehaviorProvider = permissionBehaviorProvider;
  }

  @Override
  public SmsPresenter get() {
    // Order must match the constructor: the data source, connection, scheduler, disposable
    // container, then permission behavior.
    return MembersInjectors.injectMembers(membersInjector, new SmsPresenter(dataSourceProvider.get(), connectionProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), permissionBehaviorProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same providers in the same order.
   */
  public static Factory<SmsPresenter> create(MembersInjector<SmsPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PermissionBehavior> permissionBehaviorProvider) {
    return new SmsPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, permissionBehaviorProvider);
  }
}
