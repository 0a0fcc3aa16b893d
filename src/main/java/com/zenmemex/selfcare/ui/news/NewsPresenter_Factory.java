/*
 * Builds NewsPresenter objects. get() obtains five dependencies from the providers stored at
 * construction, passes them to the presenter's constructor, and then runs the stored members
 * injector on the new object before returning it. Every get() call creates a fresh presenter with
 * new; whether its dependencies are shared depends on what the providers return. The static create
 * method only wraps the constructor.
 */
package com.zenmemex.selfcare.ui.news;

import com.landevan.veldetor.VeldetorPlatformTools;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
    /**
     * This runs after construction, so anything it sets is not yet present while the NewsPresenter
     * constructor runs.
     */
    private final MembersInjector<NewsPresenter> membersInjector;

    private final Provider<DataSource> dataSourceProvider;

    private final Provider<Connection> connectionProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<VeldetorPlatformTools> veldetorProvider;

    public NewsPresenter_Factory(
            MembersInjector<NewsPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider,
            Provider<Connection> connectionProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<VeldetorPlatformTools> veldetorProvider) {
        this.membersInjector = membersInjector;
        this.dataSourceProvider = dataSourceProvider;
        this.connectionProvider = connectionProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
        this.veldetorProvider = veldetorProvider;
    }

    /**
     * Takes the members injector plus the five providers in the same order as the constructor and
     * passes them through unchanged.
     */
    public static Factory<NewsPresenter> create(
            MembersInjector<NewsPresenter> membersInjector,
            Provider<DataSource> dataSourceProvider,
            Provider<Connection> connectionProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider,
            Provider<VeldetorPlatformTools> veldetorProvider) {
        return new NewsPresenter_Factory(
                membersInjector,
                dataSourceProvider,
                connectionProvider,
                schedulerProvider,
                disposableProvider,
                veldetorProvider);
    }

    @Override
    public NewsPresenter get() {
        // Arguments are evaluated left to right, so the providers are queried in the order data
        // source, connection, scheduler, disposable, then the VeldetorPlatformTools one; a
        // provider that throws stops construction, and nothing is injected.
        NewsPresenter instance = new NewsPresenter(
                        dataSourceProvider.get(),
                        connectionProvider.get(),
                        schedulerProvider.get(),
                        disposableProvider.get(),
                        veldetorProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

}
