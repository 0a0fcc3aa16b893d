/*
 * Supplies the pre-login OkHttpClient. It passes an UnauthorizedInterceptor instead of the
 * DxlTokenInterceptor used by the main client, plus the same logging interceptor, ConnectionSpec
 * and CertificatePinner types, to NetworkModule.INSTANCE.providePreLoginOkHttpClient, with a null
 * check on the result.
 */
package app.inject;

import app.auth3.UnauthorizedInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvidePreLoginOkHttpClientFactory implements Factory {
	public static OkHttpClient providePreLoginOkHttpClient(okhttp3.logging.HttpLoggingInterceptor okHttpClientBuilder, UnauthorizedInterceptor preLoginFridgeInterceptor, ConnectionSpec fridgeInterceptor, CertificatePinner tokenCancelInterceptor) {
		return (OkHttpClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePreLoginOkHttpClient(okHttpClientBuilder, preLoginFridgeInterceptor, fridgeInterceptor, tokenCancelInterceptor));
	}
}
