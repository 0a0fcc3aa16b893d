package stubs

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The phone's Android keystore (a device; Robolectric has none): the "AndroidKeyStore" key store and
 * its AES key generator, keeping generated keys in memory under the alias of their
 * KeyGenParameterSpec, so that the app's encrypted preferences find their master key. [install]
 * before the application is created (the spec is read by its getters, as the provider may serve
 * more than one Robolectric sandbox).
 */
object KeyStoreStandIn {

    private val keys = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    fun install() {
        Security.removeProvider("AndroidKeyStore")
        // Registers only the key store and an AES key generator; the device's AndroidKeyStore
        // provider also generates HMAC, RSA and EC keys, which this one cannot.
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "stand-in for the device's keystore") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Gives the time of the call rather than when the entry was made, as the Android keystore
         * would.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineIsCertificateEntry(alias: String) = false
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: AlgorithmParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params
            if (random != null) this.random = random
        }

        /**
         * The key is a plain SecretKeySpec whose getEncoded exposes its bytes, whereas Android
         * keystore keys cannot be exported; of the spec, only the key size and alias are read, and
         * its purposes, block modes and user-authentication settings are ignored.
         */
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            val size = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
            val alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            val bytes = ByteArray(size / 8).also(random::nextBytes)
            return SecretKeySpec(bytes, "AES").also { keys[alias] = it }
        }
    }
}
