package app.network2;

import bindings.BindingInterface;
import bindings.BindingProvider;
import bindings.BindingScope;

import app.auth3.DxlTokenInterceptor;

import components.ActivityBuilder;

import providers.CastHelper;
import providers.ComponentHolder;

public abstract class ClientFactory implements ComponentHolder {

	public static BindingInterface createClient(
			ActivityBuilder component,
			DxlTokenInterceptor token,
			BindingProvider url,
			BindingScope internal
	) {
		// The arguments go to provideOkHttpClient in this exact order; the Java cast throws
		// ClassCastException on any non-BindingInterface result.
		return (BindingInterface) CastHelper.cast(
				NetworkModule.instance.provideOkHttpClient(
						component,
						token,
						url,
						internal
				)
		);
	}
}
