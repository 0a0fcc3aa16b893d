package network.client;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import app.auth3.DxlTokenInterceptor;

import dagger.internal.Factory;

public abstract class OrderModule implements Factory {
    public static OkHttpClient providerOrderService(okhttp3.logging.HttpLoggingInterceptor interceptor, DxlTokenInterceptor tokenInterceptor, ConnectionSpec connectionPool, CertificatePinner certificatePinner) {
        // Passes the four arguments to NetworkModule in the same order; the result is cast to OkHttpClient.
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(interceptor, tokenInterceptor, connectionPool, certificatePinner));
    }
}
