/*
 * Supplies the networking objects used for billing. It builds an OkHttpClient with 30-second
 * timeouts, the token interceptor, one connection spec and certificate pinning, builds a BillApi
 * through Retrofit on top of a given client and converter, and exposes the broadcast and emitter
 * instances.
 */
package network.module

import billingbroadcast.BillingResultBroadcast
import app.billing6.BillEmitter
import billing.api.BillApi
import java.util.concurrent.TimeUnit
import retrofit2.Converter
import app.auth3.DxlTokenInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

public object NetworkModule {

  public fun provideBillApi(converterFactory: Converter.Factory, okHttpClient: OkHttpClient):
    BillApi {

    // The base URL goes through app.di.NetworkModule.baseUrl twice, with the inner result feeding
    // the outer call, and Retrofit rejects a final base URL whose path does not end in a slash.
    return Retrofit.Builder()
      .baseUrl(app.di.NetworkModule.baseUrl(app.di.NetworkModule.baseUrl("https://services.example/")))
      .client(okHttpClient)
      .addConverterFactory(converterFactory)
      .build()
      .create(BillApi::class.java)
  }

  // The logging interceptor is accepted but not added to the client.
  public fun provideOkHttpClient(
    httpLoggingInterceptor: HttpLoggingInterceptor,
    dxlTokenInterceptor: DxlTokenInterceptor,
    connectionSpec: ConnectionSpec,
    certificatePinner: CertificatePinner,
  ): OkHttpClient {

    // Passing a one-element list to connectionSpecs limits connections to that single spec.
    return OkHttpClient.Builder()
      .connectTimeout(30L, TimeUnit.SECONDS)
      .readTimeout(30L, TimeUnit.SECONDS)
      .writeTimeout(30L, TimeUnit.SECONDS)
      .connectionSpecs(listOf(connectionSpec))
      .addInterceptor(interceptor = dxlTokenInterceptor)
      .certificatePinner(certificatePinner)
      .build()
  }

  /**
   * The instance comes from getInstance, so no new object is built here.
   */
  public fun provideSessionStore(): BillingResultBroadcast {

    return BillingResultBroadcast.getInstance()
  }

  /**
   * The instance comes from getInstance, so no new object is built here.
   */
  public fun provideTokenStore(): BillEmitter {

    return BillEmitter.getInstance()
  }
}
