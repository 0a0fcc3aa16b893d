/*
 * Supplies the OkHttpClient that NetworkModule's shared instance builds from a logging
 * interceptor, a DxlTokenInterceptor, a ConnectionSpec and a CertificatePinner, and rejects a null
 * result through Preconditions.checkNotNullFromProvides before the cast.
 */
package app.network.di2;

import okhttp3.logging.HttpLoggingInterceptor;

import app.auth3.DxlTokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RepositoryProvider implements Factory {

    /**
     * The arguments reach provideOkHttpClient in the order received: logging interceptor, token
     * interceptor, connection spec, certificate pinner; the parameter names do not describe their
     * types, so wire callers by type.
     */
    public static OkHttpClient provideRepository(
            final HttpLoggingInterceptor activityBuilder,
            final DxlTokenInterceptor dxltokenInterceptor,
            final ConnectionSpec errorHandlingInterceptor,
            final CertificatePinner forwardingInterceptor) {
        // Builds the client from the network module with the three interceptors and the activity
        // builder, then casts it to OkHttpClient.
        return (OkHttpClient)
                Preconditions.checkNotNullFromProvides(NetworkModule
                .INSTANCE
                .provideOkHttpClient(
                        activityBuilder,
                        dxltokenInterceptor,
                        errorHandlingInterceptor,
                        forwardingInterceptor)
                );
    }
}
