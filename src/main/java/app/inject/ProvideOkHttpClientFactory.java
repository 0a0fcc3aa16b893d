package app.inject;

import interceptor.DxlTokenInterceptor;

import Ot.g_2;
import Ot.l_2;
import Ot.y_2;

import s8.c_2;
import s8.d_2;

public abstract class ProvideOkHttpClientFactory implements d_2 {
	public static y_2 provideOkHttpClient(bu.a_2 okHttpClientBuilder, DxlTokenInterceptor dxlTokenInterceptor, l_2 fridgeInterceptor, g_2 tokenCancelInterceptor) {
		// The builder and all three interceptors go to the module, which assembles the
		// authenticated client.
		return (y_2) c_2.c(NetworkModule.instance.provideOkHttpClient(okHttpClientBuilder, dxlTokenInterceptor, fridgeInterceptor, tokenCancelInterceptor));
	}
}
