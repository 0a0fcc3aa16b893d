/*
 * Dagger provider that builds a NormetorApi through NetworkModule.createApi from a Moshi converter
 * factory and an OkHttp client, and fails if the result is null.
 */
package network.client;

import okhttp3.OkHttpClient;

import normetor.api.NormetorApi;

import dagger.internal.Factory;

public abstract class CatalogModule implements Factory {
    public static NormetorApi provideCatalogRepository(retrofit2.converter.moshi.MoshiConverterFactory factory, OkHttpClient client) {
        return (NormetorApi) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApi(factory, client));
    }
}
