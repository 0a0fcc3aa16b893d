package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.encrypt.Aes256Cipher
import com.zenmemex.selfcare.behaviors.encrypt.Encryption
import com.zenmemex.selfcare.behaviors.encrypt.SelfCareEncryption
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EncryptionModule {

    @Singleton
    @Provides
    fun provideAes256Cipher() : Aes256Cipher {
        return Aes256Cipher()
    }

    /**
     * The encryption wrapper reuses the single Aes256Cipher provided above.
     */
    @Singleton
    @Provides
    fun provideEncryption(aes256Cipher: Aes256Cipher) : Encryption {
        return SelfCareEncryption(aes256Cipher)
    }
}
