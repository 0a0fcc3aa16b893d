package app.inject;

import app.otp.PostLoginOtpApi;

import Ot.y_2;

import s8.c_2;
import s8.d_2;

public abstract class ProvideCytaApiFactory implements d_2 {
	public static PostLoginOtpApi provideCytaApi(qu.a_2 retrofit, y_2 okhttp) {
		// The Retrofit instance and the OkHttp client are both handed to the module to build the
		// post-login API.
		return (PostLoginOtpApi) c_2.c(NetworkModule.instance.provideCytaApi(retrofit, okhttp));
	}
}
