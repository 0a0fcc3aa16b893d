/*
 * Produces an Encryption by resolving an Aes256Cipher from its provider and passing it to
 * EncryptionModule.provideEncryption. The cipher is obtained lazily, once per get call, so
 * building this factory does not build a cipher.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.encrypt.Aes256Cipher;
import com.zenmemex.selfcare.behaviors.encrypt.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvideEncryptionFactory implements Factory<Encryption> {
  private final EncryptionModule module;

  private final Provider<Aes256Cipher> aes256CipherProvider;

  public EncryptionModule_ProvideEncryptionFactory(EncryptionModule module,
      Provider<Aes256Cipher> aes256CipherProvider) {
    this.module = module;
    this.aes256CipherProvider = aes256CipherProvider;
  }

  @Override
  public Encryption get() {
    // The cipher is resolved first, then the module is called. If provideEncryption returns null,
    // a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideEncryption(aes256CipherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Encryption> create(EncryptionModule module,
      Provider<Aes256Cipher> aes256CipherProvider) {
    return new EncryptionModule_ProvideEncryptionFactory(module, aes256CipherProvider);
  }
}
