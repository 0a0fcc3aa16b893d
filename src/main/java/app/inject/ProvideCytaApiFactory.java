/*
 * Supplies the post-login OTP API from NetworkModule.INSTANCE.providePostLoginApi, and throws
 * through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package app.inject;

import app.otp.PostLoginOtpApi;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideCytaApiFactory implements Factory {
	public static PostLoginOtpApi provideCytaApi(retrofit2.converter.moshi.MoshiConverterFactory retrofit, OkHttpClient okhttp) {
		return (PostLoginOtpApi) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePostLoginApi(retrofit, okhttp));
	}
}
