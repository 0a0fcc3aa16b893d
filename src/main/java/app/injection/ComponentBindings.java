package app.injection;

import interceptors.DxlTokenInterceptor;
import bindings.BindingInterface;
import bindings.BindingProvider;
import bindings.BindingScope;
import activity.ActivityBuilder;
import providers.CastHelper;
import providers.ComponentHolder;

public abstract class ComponentBindings implements ComponentHolder {

	/**
	 * Delegates to provideOkHttpClient; argument order must match that provider, because the two
	 * request-creator parameters are of different types and are passed through unchanged.
	 */
	public static BindingInterface createBinding(ActivityBuilder builder, DxlTokenInterceptor interceptor, BindingProvider requestCreator, BindingScope requestCreator2) {
        return (BindingInterface) CastHelper.cast(NetworkModule.INSTANCE.provideOkHttpClient(builder, interceptor, requestCreator, requestCreator2));
    }
}
