package app.inject;

import interceptor.PreLoginFridgeInterceptor;

import Ot.g_2;
import Ot.l_2;
import Ot.y_2;

import s8.c_2;
import s8.d_2;

public abstract class ProvidePreLoginOkHttpClientFactory implements d_2 {
	public static y_2 providePreLoginOkHttpClient(bu.a_2 okHttpClientBuilder, PreLoginFridgeInterceptor preLoginFridgeInterceptor, l_2 fridgeInterceptor, g_2 tokenCancelInterceptor) {
		// This mirrors the authenticated client, but with the pre-login interceptor in place of
		// the token interceptor.
		return (y_2) c_2.c(NetworkModule.instance.providePreLoginOkHttpClient(okHttpClientBuilder, preLoginFridgeInterceptor, fridgeInterceptor, tokenCancelInterceptor));
	}
}
