/*
 * Creates the postpaid WidgetPresenter for Dagger. Its constructor stores one members injector and
 * seven providers. get reads each provider once, in the order they are declared, and hands the
 * values to the presenter's constructor. It then applies field injection to the new object before
 * returning it. create is a static shortcut to the same constructor with the same argument order.
 */
package com.zenmemex.selfcare.ui.widget.postpaid;

import com.zenmemex.selfcare.behaviors.combiner.PostpaidProductCombiner;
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
  private final MembersInjector<WidgetPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Each get asks this provider anew, so whether presenters share one CompositeDisposable depends
   * on how the binding is scoped, not on this class.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  /**
   * The date behavior and the postpaid product combiner are the inputs this factory adds beyond
   * data source, connection, schedulers, disposables and account repository.
   */
  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<PostpaidProductCombiner> postpaidProductCombinerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WidgetPresenter_Factory(
      MembersInjector<WidgetPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<PostpaidProductCombiner> postpaidProductCombinerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.postpaidProductCombinerProvider = postpaidProductCombinerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public WidgetPresenter get() {
    // Arguments go by position into the presenter's constructor; if they are reordered here
    // without changing that constructor, compilation fails only where the swapped types differ.
    WidgetPresenter instance = new WidgetPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            disposablesProvider.get(),
            dateBehaviorProvider.get(),
            postpaidProductCombinerProvider.get(),
            accountRepositoryProvider.get());
    // Field injection follows construction, so the constructor cannot rely on anything this
    // injector sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WidgetPresenter> create(
      MembersInjector<WidgetPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<PostpaidProductCombiner> postpaidProductCombinerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WidgetPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        disposablesProvider,
        dateBehaviorProvider,
        postpaidProductCombinerProvider,
        accountRepositoryProvider);
  }
}
