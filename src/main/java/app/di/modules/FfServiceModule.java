package app.di.modules;

import okhttp3.OkHttpClient;

public abstract class FfServiceModule implements dagger.internal.Factory {
    /**
     * Dependency-injection provider for the Ff service, built from NetworkModule.createApi and
     * passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static Ff.a_2 provideFfService(retrofit2.converter.moshi.MoshiConverterFactory componentBuilder, OkHttpClient client) {
        return (Ff.a_2) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApi(componentBuilder, client));
    }
}
