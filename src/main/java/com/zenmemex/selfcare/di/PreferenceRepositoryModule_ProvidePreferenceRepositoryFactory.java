/*
 * Creates a PreferencesRepository from the Application by delegating to the module, asking the
 * application provider on each get and rejecting a null return.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.data.source.local.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceRepositoryModule_ProvidePreferenceRepositoryFactory implements Factory<PreferencesRepository> {
  private final PreferenceRepositoryModule module;

  /**
   * The Application is not requested when the factory is constructed, only inside get.
   */
  private final Provider<Application> applicationProvider;

  public PreferenceRepositoryModule_ProvidePreferenceRepositoryFactory(
      PreferenceRepositoryModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesRepository get() {
    // A null from providePreferenceRepository triggers a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providePreferenceRepository(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<PreferencesRepository> create(
      PreferenceRepositoryModule module, Provider<Application> applicationProvider) {
    return new PreferenceRepositoryModule_ProvidePreferenceRepositoryFactory(module, applicationProvider);
  }
}
