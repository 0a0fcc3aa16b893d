/*
 * Encrypts raw bytes with AES in CBC mode with PKCS5 padding and returns the ciphertext bytes.
 */
package com.zenmemex.selfcare.behaviors.encrypt

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Aes256Cipher {

    internal fun encrypt(ivBytes: ByteArray, keyBytes: ByteArray, textBytes: ByteArray): ByteArray {
        val ivSpec = IvParameterSpec(ivBytes)
        val newKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec)
        return cipher.doFinal(textBytes)
    }

}
