/*
 * Builds TopUpPresenter objects for the prepaid package. The factory holds a members injector plus
 * one provider per constructor argument. get draws a value from each of the seven providers,
 * constructs the presenter and runs the members injector on it before returning. Nothing is
 * cached, so every get returns a new presenter built from fresh provider calls, and any sharing of
 * dependencies comes from the providers' own scoping. Unlike the factory of the same name in the
 * another package, this one also supplies an AccountRepository.
 */
package com.zenmemex.selfcare.ui.top_up.prepaid;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;
import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TopUpPresenter_Factory implements Factory<TopUpPresenter> {
	/**
	 * Used only in get, after construction, so any members the presenter marks for injection are
	 * filled on a fully built object.
	 */
	private final MembersInjector<TopUpPresenter> membersInjector;

	private final Provider<DataSource> dataSourceProvider;

	private final Provider<Connection> connectionProvider;

	private final Provider<BaseSchedulerProvider> schedulerProvider;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	private final Provider<CalculateBehavior> calculateBehaviorProvider;

	private final Provider<TopUpErrorFactory> errorFactoryProvider;

	private final Provider<AccountRepository> accountRepositoryProvider;

	public TopUpPresenter_Factory(MembersInjector<TopUpPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<TopUpErrorFactory> errorFactoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
		this.membersInjector = membersInjector;
		this.dataSourceProvider = dataSourceProvider;
		this.connectionProvider = connectionProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.calculateBehaviorProvider = calculateBehaviorProvider;
		this.errorFactoryProvider = errorFactoryProvider;
		this.accountRepositoryProvider = accountRepositoryProvider;
	}

	public static Factory<TopUpPresenter> create(MembersInjector<TopUpPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<CalculateBehavior> calculateBehaviorProvider, Provider<TopUpErrorFactory> errorFactoryProvider, Provider<AccountRepository> accountRepositoryProvider) {
		return new TopUpPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, schedulerProvider, compositeDisposableProvider, calculateBehaviorProvider, errorFactoryProvider, accountRepositoryProvider);
	}

	@Override
	public TopUpPresenter get() {
		// Arguments are pulled in the constructor's parameter order, data source first and account
		// repository last, with one get per provider for each presenter.
		TopUpPresenter instance = new TopUpPresenter(this.dataSourceProvider.get(), this.connectionProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get(), this.calculateBehaviorProvider.get(), this.errorFactoryProvider.get(), this.accountRepositoryProvider.get());
		// Skipping this would hand out a presenter whose injected members, if it has any, were
		// never set.
		membersInjector.injectMembers(instance);
		return instance;
	}
}
