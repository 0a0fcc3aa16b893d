/*
 * Exposes EncryptionModule.provideAes256Cipher as a Factory of Aes256Cipher, the same type that
 * EncryptionModule_ProvideEncryptionFactory takes through a provider.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.encrypt.Aes256Cipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvideAes256CipherFactory implements Factory<Aes256Cipher> {
  private final EncryptionModule module;

  public EncryptionModule_ProvideAes256CipherFactory(EncryptionModule module) {
    this.module = module;
  }

  @Override
  public Aes256Cipher get() {
    // Invokes the module on each call; a null cipher triggers a NullPointerException rather than
    // reaching consumers.
    return Preconditions.checkNotNull(module.provideAes256Cipher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Aes256Cipher> create(EncryptionModule module) {
    return new EncryptionModule_ProvideAes256CipherFactory(module);
  }
}
