/*
 * Builds ValidatePinPresenter objects. The factory stores a members injector and seven providers.
 * get takes one value from each provider, passes them to the presenter's constructor and then runs
 * the members injector on the new object before returning it. No presenter is cached, so each get
 * creates a new one with fresh provider calls, and sharing of the data source, encryption or
 * account repository across presenters depends only on how those providers are scoped.
 */
package com.zenmemex.selfcare.ui.validate_pin;

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.encrypt.Encryption;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ValidatePinPresenter_Factory implements Factory<ValidatePinPresenter> {
	/**
	 * Runs in get only after the constructor has finished, so injected members are set on a
	 * complete presenter.
	 */
	private final MembersInjector<ValidatePinPresenter> membersInjector;

	private final Provider<DataSource> dataSourceProvider;

	private final Provider<Connection> connectionProvider;

	private final Provider<Encryption> encryptionProvider;

	private final Provider<BaseSchedulerProvider> schedulerProvider;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	private final Provider<AccountRepository> accountRepositoryProvider;

	private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

	public ValidatePinPresenter_Factory(MembersInjector<ValidatePinPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<Encryption> encryptionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearDataUseCase> clearDataUseCaseProvider) {
		this.membersInjector = membersInjector;
		this.dataSourceProvider = dataSourceProvider;
		this.connectionProvider = connectionProvider;
		this.encryptionProvider = encryptionProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.accountRepositoryProvider = accountRepositoryProvider;
		this.clearDataUseCaseProvider = clearDataUseCaseProvider;
	}

	public static Factory<ValidatePinPresenter> create(MembersInjector<ValidatePinPresenter> membersInjector, Provider<DataSource> dataSourceProvider, Provider<Connection> connectionProvider, Provider<Encryption> encryptionProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearDataUseCase> clearDataUseCaseProvider) {
		return new ValidatePinPresenter_Factory(membersInjector, dataSourceProvider, connectionProvider, encryptionProvider, schedulerProvider, compositeDisposableProvider, accountRepositoryProvider, clearDataUseCaseProvider);
	}

	@Override
	public ValidatePinPresenter get() {
		// Argument order follows the constructor: data source, connection, encryption, scheduler
		// provider, composite disposable, account repository, ClearDataUseCase. Each provider is
		// called once per presenter.
		ValidatePinPresenter instance = new ValidatePinPresenter(this.dataSourceProvider.get(), this.connectionProvider.get(), this.encryptionProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get(), this.accountRepositoryProvider.get(), this.clearDataUseCaseProvider.get());
		// Without this call, members the presenter expects to have injected would stay unset when
		// the caller receives it.
		membersInjector.injectMembers(instance);
		return instance;
	}
}
