/*
 * Creates OwnerPresenter objects on demand. get() pulls six dependencies from the providers given
 * at construction, passes them to the presenter's constructor in a fixed order, and then hands the
 * finished object to the stored members injector before returning it. Each get() call allocates a
 * new presenter; whether its dependencies are new or shared depends only on the providers. The
 * factory keeps no other state between calls.
 */
package com.zenmemex.selfcare.ui.owner;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OwnerPresenter_Factory implements Factory<OwnerPresenter> {
    /**
     * Applied after the constructor returns, so the members it injects are absent during
     * construction.
     */
    private final MembersInjector<OwnerPresenter> membersInjector;

    private final Provider<DataSource> dataSourceProvider;

    private final Provider<Connection> connectionProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<DateBehavior> dateBehaviorProvider;

    private final Provider<CalculateBehavior> calculateBehaviorProvider;

    public OwnerPresenter_Factory(
            MembersInjector<OwnerPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider,
            Provider<Connection> connectionProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<DateBehavior> dateBehaviorProvider,
            Provider<CalculateBehavior> calculateBehaviorProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.connectionProvider = connectionProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.dateBehaviorProvider = dateBehaviorProvider;
        this.calculateBehaviorProvider = calculateBehaviorProvider;
    }

    /**
     * A static wrapper over the constructor that takes the members injector and the six providers
     * in the same order.
     */
    public static Factory<OwnerPresenter> create(
            MembersInjector<OwnerPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider,
            Provider<Connection> connectionProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<DateBehavior> dateBehaviorProvider,
            Provider<CalculateBehavior> calculateBehaviorProvider) {
        return new OwnerPresenter_Factory(
                membersInjector,
                dataSourceProvider,
                connectionProvider,
                schedulerProvider,
                disposableProvider,
                dateBehaviorProvider,
                calculateBehaviorProvider);
    }

    @Override
    public OwnerPresenter get() {
        // Providers are called left to right: data source, connection, scheduler, disposable, date
        // behavior, then calculate behavior. If one throws, the later ones are not called and no
        // presenter is returned.
        OwnerPresenter instance = new OwnerPresenter(
                        dataSourceProvider.get(),
                        connectionProvider.get(),
                        schedulerProvider.get(),
                        disposableProvider.get(),
                        dateBehaviorProvider.get(),
                        calculateBehaviorProvider.get());
        // Member injection runs on the fully constructed object, so a caller never receives a
        // presenter whose injected members are unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

}
