/*
 * Builds the HTTP stack for the dependants API. provideOkHttpClient makes a client with 30-second
 * connect, write and read limits, the token interceptor, one connection spec and certificate
 * pinning. provideApiService wraps a client and converter factory in a Retrofit proxy for
 * DependantsApi, and provideCacheManager returns the shared DependantsManager.
 */
package app.network

import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import app.dependants.DependantsManager
import app.dependants2.DependantsApi
import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkModule {

	fun provideApiService(
		converterFactory: Converter.Factory,
		okHttpClient: OkHttpClient,
	): DependantsApi {
		return Retrofit.Builder()
			.baseUrl(app.di.NetworkModule.baseUrl(app.di.NetworkModule.baseUrl("https://api.telecom.example/")))
			.client(okHttpClient)
			.addConverterFactory(converterFactory)
			.build()
			.create(DependantsApi::class.java)
	}

	fun provideOkHttpClient(
		httpLoggingInterceptor: HttpLoggingInterceptor,
		dxlTokenInterceptor: DxlTokenInterceptor,
		connectionSpec: ConnectionSpec,
		certificatePinner: CertificatePinner,
	): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(30, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.connectionSpecs(listOf(connectionSpec))
			.addInterceptor(dxlTokenInterceptor)
			.certificatePinner(certificatePinner)
			.build()
	}

	fun provideCacheManager(): DependantsManager {
		return DependantsManager.getInstance()
	}
}
