/*
 * Builds an ESimApi from a Moshi converter factory and an OkHttpClient through
 * NetworkModule.provideDependantsApi, and rejects a null result via checkNotNullFromProvides.
 */
package app.network2;

import okhttp3.OkHttpClient;

import app.esim5.ESimApi;

import retrofit2.converter.moshi.MoshiConverterFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SessionFactory implements Factory {

	public static ESimApi createSession(
			MoshiConverterFactory http,
			OkHttpClient custom
	) {
		return (ESimApi) Preconditions.checkNotNullFromProvides(
				NetworkModule.INSTANCE.provideDependantsApi(
						http,
						custom
				)
		);
	}
}
