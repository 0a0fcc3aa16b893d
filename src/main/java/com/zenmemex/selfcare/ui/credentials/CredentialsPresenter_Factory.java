/*
 * Builds CredentialsPresenter objects on demand. get asks each of eight providers for one value,
 * passes the values to the presenter's constructor, then runs a members injector over the new
 * object before returning it. The providers and the members injector are fixed when the factory is
 * made, through create or the constructor, and are held in final fields, so one factory serves
 * every request. Whether each call gets fresh collaborators or shared ones is decided by the
 * providers passed in, not by this class.
 */
package com.zenmemex.selfcare.ui.credentials;

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.behaviors.connection.Connection;
import com.zenmemex.selfcare.behaviors.encrypt.Encryption;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.credentials.CredentialsRepository;
import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CredentialsPresenter_Factory implements Factory<CredentialsPresenter> {
  /**
   * Runs after construction to fill whatever the presenter receives through fields or methods
   * rather than through its constructor.
   */
  private final MembersInjector<CredentialsPresenter> membersInjector;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Encryption> encryptionProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClearDataUseCase> clearDataUseCaseProvider;

  /**
   * Only stores its arguments and calls none of them, so making a factory creates no dependency.
   */
  public CredentialsPresenter_Factory(
      MembersInjector<CredentialsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Encryption> encryptionProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    this.membersInjector = membersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.encryptionProvider = encryptionProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearDataUseCaseProvider = clearDataUseCaseProvider;
  }

  @Override
  public CredentialsPresenter get() {
    // Java evaluates the arguments left to right, so the data source provider is asked first and
    // the clear-data provider last. Their order must match the CredentialsPresenter constructor's
    // parameter order. If any provider throws, no presenter is built and the exception reaches the
    // caller of get.
    CredentialsPresenter instance = new CredentialsPresenter(
            dataSourceProvider.get(),
            connectionProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get(),
            encryptionProvider.get(),
            credentialsRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            clearDataUseCaseProvider.get());
    // Member injection happens only after the constructor returns, so the constructor can rely on
    // its eight parameters but not on anything this injector sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor. It is given the members injector
   * first, then the providers in the same order the constructor uses.
   */
  public static Factory<CredentialsPresenter> create(
      MembersInjector<CredentialsPresenter> membersInjector,
      Provider<DataSource> dataSourceProvider,
      Provider<Connection> connectionProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Encryption> encryptionProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClearDataUseCase> clearDataUseCaseProvider) {
    return new CredentialsPresenter_Factory(
        membersInjector,
        dataSourceProvider,
        connectionProvider,
        schedulerProvider,
        compositeDisposableProvider,
        encryptionProvider,
        credentialsRepositoryProvider,
        accountRepositoryProvider,
        clearDataUseCaseProvider);
  }
}
