/*
 * Encrypts strings by XOR-decoding a stored constant into the key and IV, running Aes256Cipher
 * over the UTF-8 bytes and Base64-encoding the result.
 */
package com.zenmemex.selfcare.behaviors.encrypt

import android.util.Base64

import java.nio.charset.Charset

class SelfCareEncryption(private val cipher: Aes256Cipher) : Encryption {


    override fun encrypt(input : String) : String?{

        return try {
            // Any exception, such as a wrong key or IV length, yields null; Base64.DEFAULT wraps
            // long output with line breaks.
            Base64.encodeToString(cipher.encrypt(decodedIv().toByteArray(Charset.forName("UTF-8")), decodedKey().toByteArray(Charset.forName("UTF-8")), (input.toByteArray(Charset.forName("UTF-8")))), Base64.DEFAULT)
        }catch (e: Exception) {
            null
        }
    }

    private fun xorDecode(s: String): String {
        val chars = s.toCharArray()

        for (i in chars.indices) {
            // XOR with the same value is its own inverse, so applying it twice restores the input.
            chars[i] = (chars[i].toInt() xor 0x16).toChar()
        }

        return String(chars)
    }

    private fun decodedKey(): String {
        return xorDecode(key)
    }

    // The IV is derived from the same obfuscated value as the key.
    private fun decodedIv(): String {
        return xorDecode(key)
    }

    companion object {

        private var key = "w@VE0!5&al=DqO7'"
    }

}
