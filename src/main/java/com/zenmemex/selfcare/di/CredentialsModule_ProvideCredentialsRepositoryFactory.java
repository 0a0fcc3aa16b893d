/*
 * Adapts CredentialsModule.provideCredentialsRepository to Dagger's Factory interface so the
 * dependency graph can obtain a CredentialsRepository on demand. The class keeps no instance
 * between calls, so each get call invokes the module method again.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.credentials.CredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CredentialsModule_ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  private final CredentialsModule module;

  public CredentialsModule_ProvideCredentialsRepositoryFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public CredentialsRepository get() {
    // A null from the module fails here with a NullPointerException carrying this message, so null
    // never reaches consumers.
    return Preconditions.checkNotNull(module.provideCredentialsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CredentialsRepository> create(CredentialsModule module) {
    return new CredentialsModule_ProvideCredentialsRepositoryFactory(module);
  }
}
