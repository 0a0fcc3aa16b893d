package app.di.modules;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public abstract class ServiceModule implements dagger.internal.Factory {
    /**
     * Provides the shared OkHttpClient client, built with the token interceptor, config and binding scope,
     * and passed through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient provideService(okhttp3.logging.HttpLoggingInterceptor dxlTokenInterceptor, app.auth3.DxlTokenInterceptor config, ConnectionSpec bindingProvider, CertificatePinner bindingScope) {
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createHttpClient(dxlTokenInterceptor, config, bindingProvider, bindingScope));
    }
}
