package app.network.di2;

import activities.ActivityBuilder;

import interceptors.DxlTokenInterceptor;

import binding.BindingInterface;
import binding.BindingProvider;
import binding.BindingScope;

import factories.CastHelper;
import factories.ComponentHolder;

public abstract class RepositoryProvider implements ComponentHolder {

    public static BindingInterface provideRepository(
            final ActivityBuilder activityBuilder,
            final DxlTokenInterceptor dxltokenInterceptor,
            final BindingProvider errorHandlingInterceptor,
            final BindingScope forwardingInterceptor) {
        // Builds the client from the network module with the three interceptors and the activity
        // builder, then casts it to BindingInterface.
        return (BindingInterface)
                CastHelper.cast(NetworkModule
                .INSTANCE
                .provideOkHttpClient(
                        activityBuilder,
                        dxltokenInterceptor,
                        errorHandlingInterceptor,
                        forwardingInterceptor)
                );
    }
}
