/*
 * Supplies the OkHttpClient for injection by passing a logging interceptor, a DxlTokenInterceptor,
 * a ConnectionSpec and a CertificatePinner, in declared order, to
 * NetworkModule.INSTANCE.createOkHttpClient.
 */
package app.di.modules2;

import app.auth3.DxlTokenInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements Factory {
    // Delegates to the module and rejects a null result.
    public static OkHttpClient provideRepository(okhttp3.logging.HttpLoggingInterceptor client, DxlTokenInterceptor dxlTokenInterceptor, ConnectionSpec retryInterceptor, CertificatePinner loggingInterceptor) {
        // Go by the parameter types, not the names: client is the logging interceptor,
        // retryInterceptor the ConnectionSpec and loggingInterceptor the CertificatePinner.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createOkHttpClient(client, dxlTokenInterceptor, retryInterceptor, loggingInterceptor));
    }
}
