/*
 * Builds an OkHttpClient through AuthNetworkModule.INSTANCE.provideAuthOkHttpClient. It takes a
 * DxlTokenInterceptor where ProvidesNetworkModule takes an UnauthorizedInterceptor, the other
 * three inputs are the same kinds, and a null client is rejected.
 */
package app.di.network;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;
import app.auth3.DxlTokenInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;

public abstract class ProvidesServiceModule implements dagger.internal.Factory {
    public static OkHttpClient provideService(@NonNull HttpLoggingInterceptor module, @NonNull DxlTokenInterceptor interceptor, @NonNull ConnectionSpec provider, @NonNull CertificatePinner scoper) {
        return (OkHttpClient) dagger.internal.Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideAuthOkHttpClient(module, interceptor, provider, scoper));
    }
}
