package app.di.modules;

import okhttp3.OkHttpClient;

public abstract class FfServiceModule implements dagger.internal.Factory {
    /**
     * Dependency-injection provider for the Ff service, built from NetworkModule.createApi and
     * passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static app.loyalty.LoyaltyApi provideFfService(retrofit2.converter.moshi.MoshiConverterFactory componentBuilder, OkHttpClient client) {
        return (app.loyalty.LoyaltyApi) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApi(componentBuilder, client));
    }
}
