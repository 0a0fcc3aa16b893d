package app.network2;

import bindings.BindingInterface;

import app.esim5.ESimApi;

import builders.ComponentBuilder;

import providers.CastHelper;
import providers.ComponentHolder;

public abstract class SessionFactory implements ComponentHolder {

	public static ESimApi createSession(
			ComponentBuilder http,
			BindingInterface custom
	) {
		// The Java cast throws ClassCastException if the provided object is not an ESimApi.
		return (ESimApi) CastHelper.cast(
				NetworkModule.instance.provideDependantsApi(
						http,
						custom
				)
		);
	}
}
