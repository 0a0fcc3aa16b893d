package app.di.modules2;

import okhttp3.OkHttpClient;

import ixvelin.api.IxveLinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider factory for the product ordering API; callers get a non-null instance or an exception.
 */
public abstract class FeatureModule implements Factory {
    // Delegates to the module and rejects a null result.
    public static IxveLinApi provideFeatureService(retrofit2.converter.moshi.MoshiConverterFactory retrofit, OkHttpClient networkClient) {
        // Preconditions.checkNotNullFromProvides throws on a null provider result rather than injecting null.
        return (IxveLinApi) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApiService(retrofit, networkClient));
    }
}
