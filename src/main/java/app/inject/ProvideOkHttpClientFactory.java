/*
 * Supplies the main OkHttpClient. The logging interceptor, DxlTokenInterceptor, ConnectionSpec and
 * CertificatePinner go unchanged to NetworkModule.INSTANCE.provideOkHttpClient, and a null client
 * fails in Preconditions.checkNotNullFromProvides.
 */
package app.inject;

import app.auth3.DxlTokenInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideOkHttpClientFactory implements Factory {
	public static OkHttpClient provideOkHttpClient(okhttp3.logging.HttpLoggingInterceptor okHttpClientBuilder, DxlTokenInterceptor dxlTokenInterceptor, ConnectionSpec fridgeInterceptor, CertificatePinner tokenCancelInterceptor) {
		return (OkHttpClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientBuilder, dxlTokenInterceptor, fridgeInterceptor, tokenCancelInterceptor));
	}
}
