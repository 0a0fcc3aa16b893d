/*
 * Produces the AddonsApi that NetworkModule's shared instance builds through provideApi from a
 * MoshiConverterFactory and an OkHttpClient; a null result fails
 * Preconditions.checkNotNullFromProvides before the cast.
 */
package app.network.di2;

import addons.api.AddonsApi;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceProvider implements Factory {

    public static AddonsApi provideService(final MoshiConverterFactory builder,
            final OkHttpClient implementation) {
        return (AddonsApi) 
                Preconditions.checkNotNullFromProvides(NetworkModule
                .INSTANCE
                .provideApi(
                        builder,
                        implementation)
                );
    }
}
