/*
 * Builds a GaltaRexPresenter on each get call. It asks five providers for constructor arguments,
 * including a DateBehavior, then applies the stored MembersInjector to the new object and returns
 * it. The constructor and create only keep references, so providers are first used in get. Whether
 * dependencies are shared between presenters, or with the fragment's own DateBehavior, depends on
 * the providers' bindings.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.history;

import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds GaltaRexPresenter instances, which also take a DateBehavior.
 */
public final class GaltaRexPresenter_Factory implements Factory<GaltaRexPresenter> {
  /**
   * Applied after construction, so its work is not visible to the GaltaRexPresenter constructor.
   */
  private final MembersInjector<GaltaRexPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * Read on every get call as the last constructor argument.
   */
  private final Provider<DateBehavior> dateBehaviorProvider;

  public GaltaRexPresenter_Factory(
      MembersInjector<GaltaRexPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
  }

  @Override
  public GaltaRexPresenter get() {
    // Arguments are evaluated left to right: data source, connection, schedulers, disposables,
    // then date behavior. A failure in one stops construction, and the later providers are
    // skipped.
    GaltaRexPresenter instance = new GaltaRexPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            dateBehaviorProvider.get());
    // Members injection comes strictly after the constructor. The returned presenter has both
    // kinds of members set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores its arguments and calls no provider. Callers must pass them in this order, because
   * the constructor maps them to fields by position.
   */
  public static Factory<GaltaRexPresenter> create(
      MembersInjector<GaltaRexPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider) {
    return new GaltaRexPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        dateBehaviorProvider);
  }
}
