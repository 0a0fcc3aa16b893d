/*
 * Exposes LoginApi as a Dagger-provided dependency, built by NetworkModule's API service factory
 * from a Moshi converter factory and an OkHttpClient; a null result raises an error instead of
 * being injected.
 */
package app.di.network;

import androidx.annotation.NonNull;

import Bf.LoginApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ProvidesBillModule implements dagger.internal.Factory {
    /**
     * The service from provideApiService is passed through dagger.internal.Preconditions.checkNotNullFromProvides and then cast.
     */
    public static LoginApi provideBillPayment(@NonNull MoshiConverterFactory builder, @NonNull OkHttpClient client) {
        return (LoginApi) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(builder, client));
    }
}
