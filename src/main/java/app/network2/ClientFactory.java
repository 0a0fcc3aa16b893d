package app.network2;

import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;

import app.auth3.DxlTokenInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ClientFactory implements Factory {

	public static OkHttpClient createClient(
			HttpLoggingInterceptor component,
			DxlTokenInterceptor token,
			ConnectionSpec url,
			CertificatePinner internal
	) {
		// The arguments go to provideOkHttpClient in this exact order; the Java cast throws
		// ClassCastException on any non-OkHttpClient result.
		return (OkHttpClient) Preconditions.checkNotNullFromProvides(
				NetworkModule.INSTANCE.provideOkHttpClient(
						component,
						token,
						url,
						internal
				)
		);
	}
}
