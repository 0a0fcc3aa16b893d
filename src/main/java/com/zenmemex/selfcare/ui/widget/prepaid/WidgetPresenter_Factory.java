/*
 * Creates the prepaid WidgetPresenter for Dagger from eight providers and a members injector. The
 * constructor and the static create method only store these. Each get call reads every provider
 * once, in the order listed, passes the values to the presenter's constructor, and finally runs
 * field injection on the new instance. Apart from its package, it differs from the postpaid
 * factory by the added calculate behavior and by taking a prepaid rather than a postpaid product
 * combiner.
 */
package com.zenmemex.selfcare.ui.widget.prepaid;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WidgetPresenter_Factory implements Factory<WidgetPresenter> {
  /**
   * Applied only after the constructor returns, so values it injects cannot be used inside the
   * constructor.
   */
  private final MembersInjector<WidgetPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Fetched anew on every get; whether presenters share one CompositeDisposable depends on the
   * binding behind this provider.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  /**
   * Read between the date behavior and the combiner in get; that slot must match the sixth
   * parameter of the presenter's constructor.
   */
  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<PrepaidProductCombiner> prepaidProductCombinerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WidgetPresenter_Factory(
      MembersInjector<WidgetPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<PrepaidProductCombiner> prepaidProductCombinerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.prepaidProductCombinerProvider = prepaidProductCombinerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public WidgetPresenter get() {
    // If a provider throws, creation stops here, before the members injector is reached, and no
    // presenter is returned.
    WidgetPresenter instance = new WidgetPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            dateBehaviorProvider.get(),
            calculateBehaviorProvider.get(),
            prepaidProductCombinerProvider.get(),
            accountRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same nine arguments as the constructor, in the same order, and builds nothing until
   * get is called.
   */
  public static Factory<WidgetPresenter> create(
      MembersInjector<WidgetPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<PrepaidProductCombiner> prepaidProductCombinerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WidgetPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        dateBehaviorProvider,
        calculateBehaviorProvider,
        prepaidProductCombinerProvider,
        accountRepositoryProvider);
  }
}
