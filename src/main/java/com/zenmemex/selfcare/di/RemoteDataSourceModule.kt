/*
 * Builds the networking stack as singletons: a Gson instance with custom deserializers, an OkHttp
 * client with an authorization interceptor, 401 handling and logging, a Retrofit instance over
 * them, the SelfCareClient proxy and the RemoteDataSource that wraps it. Dagger resolves the chain
 * from the parameters. Retrofit needs the base URL, Gson and OkHttpClient; SelfCareClient needs
 * Retrofit; and RemoteRepository receives that client together with the same OkHttpClient and
 * Gson. Every binding is @Singleton, so the chain is built once per component, and that component
 * must carry the scope.
 */
package com.zenmemex.selfcare.di

import android.app.Application
import android.util.Log

import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Characteristics
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Others
import com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid.Products
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.FreebiesInfo
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.PlusInfo
import com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid.RewardsInfo
import com.zenmemex.selfcare.data.json_objects.get_dependents.Dependents
import com.zenmemex.selfcare.data.json_objects.get_football_divisions.Divisions
import com.zenmemex.selfcare.data.json_objects.get_football_teams.Teams
import com.zenmemex.selfcare.data.json_objects.get_member_info.ServiceMobileList
import com.zenmemex.selfcare.data.json_objects.get_mobile_services.Pricing
import com.zenmemex.selfcare.data.json_objects.get_stores.Contactnumbers
import com.zenmemex.selfcare.data.json_objects.get_usage_info.UsageItems
import com.zenmemex.selfcare.data.json_objects.get_user_alerts.Data
import com.zenmemex.selfcare.data.json_objects.red_family_owner.Members
import com.zenmemex.selfcare.data.json_objects.top_up_summary.TranscationsList
import com.zenmemex.selfcare.data.source.local.LocalDataSource
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource
import com.zenmemex.selfcare.data.source.remote.RemoteRepository
import com.zenmemex.selfcare.data.source.remote.SelfCareClient
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator
import com.zenmemex.selfcare.data.source.remote.deserializers.CharacteristicsDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.DependentsDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.FootballDivisionsDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.FootballTeamsDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.FreebiesInfoDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.MembersDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.OthersDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.PlusInfoDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.ProductsDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.RewardsInfoDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.ServiceMobileListDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.ServicesDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.StoresDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.TopUpSummaryDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.UsageInfoDeserializer
import com.zenmemex.selfcare.data.source.remote.deserializers.UserAlertsDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RemoteDataSourceModule {

  /**
   * System.getProperty returns null when the property is unset, so the fixed default is used. The
   * result is an unqualified String binding, so any other unqualified String provided in the same
   * component would clash with it.
   */
  @Provides @Singleton fun provideBaseUrl() = System.getProperty("selfcare.api.url") ?: "https://apigw.telecom.example:8243"

  /**
   * Receives the application context rather than an Activity, so this singleton cannot keep a
   * screen alive.
   */
  @Provides @Singleton
  fun provideAuthorizationInterceptor(application: Application) = AuthorizationInterceptor(
    application.applicationContext)

  /**
   * Chosen by the authenticator in provideOkHttpClient when isMobileLoggedIn is true at the moment
   * of a 401.
   */
  @Provides @Singleton
  fun provideGgsnTokenAuthenticator(application: Application) = GgsnTokenAuthenticator(
    application.applicationContext)

  /**
   * registerTypeAdapter matches the exact class only, so subclasses of these types fall back to
   * Gson's reflective parsing. The single instance is shared by the Retrofit converter and
   * RemoteRepository, so both parse responses the same way.
   */
  @Provides @Singleton
  fun provideGson(): Gson {
    return GsonBuilder()
      .registerTypeAdapter(Others::class.java, OthersDeserializer())
      .registerTypeAdapter(Products::class.java, ProductsDeserializer())
      .registerTypeAdapter(Characteristics::class.java, CharacteristicsDeserializer())
      .registerTypeAdapter(ServiceMobileList::class.java, ServiceMobileListDeserializer())
      .registerTypeAdapter(UsageItems::class.java, UsageInfoDeserializer())
      .registerTypeAdapter(Pricing::class.java, ServicesDeserializer())
      .registerTypeAdapter(Divisions::class.java, FootballDivisionsDeserializer())
      .registerTypeAdapter(Teams::class.java, FootballTeamsDeserializer())
      .registerTypeAdapter(Contactnumbers::class.java, StoresDeserializer())
      .registerTypeAdapter(FreebiesInfo::class.java, FreebiesInfoDeserializer())
      .registerTypeAdapter(RewardsInfo::class.java, RewardsInfoDeserializer())
      .registerTypeAdapter(PlusInfo::class.java, PlusInfoDeserializer())
      .registerTypeAdapter(Data::class.java, UserAlertsDeserializer())
      .registerTypeAdapter(Dependents::class.java, DependentsDeserializer())
      .registerTypeAdapter(TranscationsList::class.java, TopUpSummaryDeserializer())
      .registerTypeAdapter(Members::class.java, MembersDeserializer())
      .create()
  }

  @Provides @Singleton
  fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
    // The level is read once, when the singleton is built. It is BODY only if the API tag is
    // loggable at DEBUG, and Android tags default to INFO, so it is normally NONE. Changing the
    // tag afterwards takes effect only in a new process.
    return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("API", message) })
      .setLevel(
        if (Log.isLoggable("API", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
        else HttpLoggingInterceptor.Level.NONE)
  }

  @Provides @Singleton
  fun provideOkHttpClient(
    localDataSource: LocalDataSource,
    authorizationInterceptor: AuthorizationInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    tokenAuthenticator: TokenAuthenticator,
    ggsnTokenAuthenticator: GgsnTokenAuthenticator
  ): OkHttpClient {
    // Interceptors run in the order added, so the logging interceptor sees each request after the
    // authorization interceptor has handled it. Read and connect timeouts are 20 seconds each, and
    // the write timeout keeps OkHttp's default.
    return OkHttpClient.Builder()
      .readTimeout(20L, TimeUnit.SECONDS)
      .connectTimeout(20L, TimeUnit.SECONDS)
      .addInterceptor(authorizationInterceptor)
      .authenticator(object : Authenticator {
        // OkHttp calls this after a 401 response. The delegate is picked on every call from
        // isMobileLoggedIn, so switching login mode needs no new client. A null result ends the
        // retry and hands the 401 to the caller.
        override fun authenticate(route: Route?, response: Response): Request? =
          (if (localDataSource.isMobileLoggedIn) ggsnTokenAuthenticator else tokenAuthenticator)
            .authenticate(route, response)
      })
      .addInterceptor(httpLoggingInterceptor)
      .build()

  }

  /**
   * Bound to the RemoteDataSource interface, so injection sites ask for the interface and get this
   * RemoteRepository built on the shared client and Gson.
   */
  @Provides @Singleton
  fun provideRemoteDataSource(
    selfCareClient: SelfCareClient,
    okHttpClient: OkHttpClient,
    gson: Gson
  ): RemoteDataSource = RemoteRepository(selfCareClient, okHttpClient, gson)

  @Provides @Singleton
  fun provideRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
    // The call adapter lets SelfCareClient methods return RxJava 2 types. Made with create(), it
    // runs calls synchronously on the subscribing thread, so callers must choose a thread with
    // subscribeOn.
    return Retrofit.Builder().baseUrl(baseUrl)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .client(okHttpClient)
      .build()
  }

  @Provides @Singleton
  fun provideSelfCareClient(retrofit: Retrofit) = retrofit.create(SelfCareClient::class.java)!!

  /**
   * Default authenticator, used when isMobileLoggedIn is false; like the other two auth helpers,
   * it holds only the application context.
   */
  @Provides @Singleton
  fun provideTokenAuthenticator(application: Application) = TokenAuthenticator(
    application.applicationContext)
}
