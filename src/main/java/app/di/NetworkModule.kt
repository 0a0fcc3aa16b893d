package app.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {

    /**
     * The backend's base URL: the "meltalix.baseUrl" setting (a system property) when it is set,
     * so that runs and tests reach a local server, else the code's own [default].
     */
    fun baseUrl(default: String): String = System.getProperty("meltalix.baseUrl") ?: default

    /**
     * Both pins are for the same host; OkHttp accepts the connection if any certificate in the
     * chain matches either pin.
     */
    fun certificatePinner(): CertificatePinner = CertificatePinner.Builder()
        .add("api.telecom.example", "sha256/TGL9/1eFvJoRiX1O/NGcFsozEy4cZmiBIf8XrIG55Ac=")
        .add("api.telecom.example", "sha256/UIndbmwq4UN+tmy2Velywc1ZFL02pUN3FVUMOhu1yX8=")
        .build()

    /**
     * Returns a connection spec, not a client, built from the modern TLS spec with its own
     * versions and suites.
     */
    fun okHttpClient(): ConnectionSpec {
        // A plain http base URL (a local server) can only be reached in cleartext.
        if (baseUrl("https://").startsWith("http://")) return ConnectionSpec.CLEARTEXT
        return ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .build()
    }

    /**
     * BODY level logs full request and response bodies, including headers.
     */
    fun loggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)

    fun moshi(): Moshi =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun moshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)
}
