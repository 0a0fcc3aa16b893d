/*
 * Creates the ProductApi through ApiModule.INSTANCE.provideApiService, passing the Moshi converter
 * factory and the OkHttpClient; a null result throws NullPointerException.
 */
package app.network3;

import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.products.api.ProductApi;

public abstract class ApiServiceProvider implements Factory {
  public static ProductApi provide(MoshiConverterFactory componentBuilder, OkHttpClient retrofit) {
    return (ProductApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(componentBuilder, retrofit));
  }
}
