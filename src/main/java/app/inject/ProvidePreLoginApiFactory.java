/*
 * Supplies the pre-login OtpApi from NetworkModule.INSTANCE.providePreLoginApi, and throws through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package app.inject;

import app.otp.OtpApi;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvidePreLoginApiFactory implements Factory {
	public static OtpApi providePreLoginApi(retrofit2.converter.moshi.MoshiConverterFactory retrofit, OkHttpClient okhttp) {
		return (OtpApi) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePreLoginApi(retrofit, okhttp));
	}
}
