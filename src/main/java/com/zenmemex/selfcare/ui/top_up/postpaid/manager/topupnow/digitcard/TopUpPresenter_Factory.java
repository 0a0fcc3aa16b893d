/*
 * Creates TopUpPresenter instances from six providers plus a members injector. Besides the data
 * source, connection, scheduler provider and composite disposable, this presenter also takes a
 * calculate behavior and a TopUpErrorFactory. Each get() resolves all six, calls the constructor
 * with them in declared order, runs member injection on the result and returns it. create is a
 * static wrapper around the constructor.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.topupnow.digitcard;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
  private final MembersInjector<TopUpPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<TopUpErrorFactory> errorFactoryProvider;

  /**
   * The parameter order is repeated in the constructor call in get() and in the create signature.
   * Each provider is typed, so a mix-up fails to compile, but adding a dependency means changing
   * all three places.
   */
  public TopUpPresenter_Factory(
      MembersInjector<TopUpPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<TopUpErrorFactory> errorFactoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.errorFactoryProvider = errorFactoryProvider;
  }

  @Override
  public TopUpPresenter get() {
    // The six provider calls run left to right, as Java evaluates arguments. A failing calculate
    // behavior provider therefore throws after the data source, connection, scheduler provider and
    // disposable have already been obtained, and no presenter is built.
    TopUpPresenter instance = new TopUpPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProviderProvider.get(),
            compositeDisposableProvider.get(),
            calculateBehaviorProvider.get(),
            errorFactoryProvider.get());
    // Member injection needs the constructed object, so it comes last, just before the presenter
    // is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopUpPresenter> create(
      MembersInjector<TopUpPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<TopUpErrorFactory> errorFactoryProvider) {
    return new TopUpPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProviderProvider,
        compositeDisposableProvider,
        calculateBehaviorProvider,
        errorFactoryProvider);
  }
}
