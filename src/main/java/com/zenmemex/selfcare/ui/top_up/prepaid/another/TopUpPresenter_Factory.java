/*
 * Builds the TopUpPresenter of the another package. The factory stores a members injector and six
 * providers, and get pulls one value from each provider in constructor order, creates the
 * presenter and then runs the members injector on it. Every get gives a new presenter with fresh
 * provider calls, and whether dependencies are shared depends on the providers' scoping. It takes
 * no AccountRepository, unlike the prepaid factory of the same name.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid.another;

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
	/**
	 * Applied in get after construction, so injected members are set on a fully built presenter
	 * before anyone receives it.
	 */
	private final MembersInjector<TopUpPresenter> membersInjector;

	private final Provider<DataSource> dataSourceProvider;

	private final Provider<Connection> connectionProvider;

	private final Provider<BaseSchedulerProvider> schedulerProvider;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	private final Provider<CalculateBehavior> calculateBehaviorProvider;

	private final Provider<TopUpErrorFactory> errorFactoryProvider;

	public TopUpPresenter_Factory(MembersInjector<TopUpPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<TopUpErrorFactory> errorFactoryProvider) {
		this.membersInjector = membersInjector;
		this.dataSourceProvider = dataSourceProvider;
		this.connectionProvider = connectionProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.calculateBehaviorProvider = calculateBehaviorProvider;
		this.errorFactoryProvider = errorFactoryProvider;
	}

	public static Factory<TopUpPresenter> create(MembersInjector<TopUpPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<TopUpErrorFactory> errorFactoryProvider) {
		return new TopUpPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, errorFactoryProvider);
	}

	@Override
	public TopUpPresenter get() {
		// Order follows the constructor: data source, connection, scheduler provider, composite
		// disposable, calculate behavior, error factory.
		TopUpPresenter instance = new TopUpPresenter(this.dataSourceProvider.get(), this.connectionProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get(), this.calculateBehaviorProvider.get(), this.errorFactoryProvider.get());
		// Without this call the returned presenter would miss any members it expects to have
		// injected.
		membersInjector.injectMembers(instance);
		return instance;
	}
}
