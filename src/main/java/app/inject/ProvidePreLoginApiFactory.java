package app.inject;

import app.otp.OtpApi;

import Ot.y_2;

import s8.c_2;
import s8.d_2;

public abstract class ProvidePreLoginApiFactory implements d_2 {
	/**
	 * The pre-login API is built from the given Retrofit instance and the client passed in as
	 * okhttp.
	 */
	public static OtpApi providePreLoginApi(qu.a_2 retrofit, y_2 okhttp) {
		return (OtpApi) c_2.c(NetworkModule.instance.providePreLoginApi(retrofit, okhttp));
	}
}
