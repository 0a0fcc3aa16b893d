/*
 * Builds the OkHttpClient through NetworkModule.INSTANCE.provideOkHttpClient from a logging
 * interceptor, an UnauthorizedInterceptor, a connection spec and a certificate pinner. Dagger's
 * checkNotNullFromProvides rejects a null result before it is returned.
 */
package app.di.network;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;
import app.auth3.UnauthorizedInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;

public abstract class ProvidesNetworkModule implements dagger.internal.Factory {
    public static OkHttpClient provideClient(@NonNull HttpLoggingInterceptor module, @NonNull UnauthorizedInterceptor interceptor, @NonNull ConnectionSpec provider, @NonNull CertificatePinner scope) {
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(module, interceptor, provider, scope));
    }
}
