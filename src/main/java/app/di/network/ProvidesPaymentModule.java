/*
 * Supplies BiometricsOtpApi from AuthNetworkModule.INSTANCE.provideAuthApiService, given a Moshi
 * converter factory and a client; a null service is rejected before the cast.
 */
package app.di.network;

import androidx.annotation.NonNull;

import Bf.BiometricsOtpApi;
import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class ProvidesPaymentModule implements dagger.internal.Factory {
    public static BiometricsOtpApi provideRepository(@NonNull MoshiConverterFactory builder, @NonNull OkHttpClient client) {
        return (BiometricsOtpApi) dagger.internal.Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideAuthApiService(builder, client));
    }
}
