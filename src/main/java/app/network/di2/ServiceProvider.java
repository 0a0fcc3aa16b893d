package app.network.di2;

import addons.api.AddonsApi;

import binding.BindingInterface;

import setup.ComponentBuilder;

import factories.CastHelper;
import factories.ComponentHolder;

public abstract class ServiceProvider implements ComponentHolder {

    /**
     * Returns the API from the network module, cast to AddonsApi; the cast fails if the module
     * returns another type.
     */
    public static AddonsApi provideService(final ComponentBuilder builder,
            final BindingInterface implementation) {
        return (AddonsApi) 
                CastHelper.cast(NetworkModule
                .INSTANCE
                .provideApi(
                        builder,
                        implementation)
                );
    }
}
