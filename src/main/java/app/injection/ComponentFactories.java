package app.injection;

import bindings.BindingInterface;
import app.account.api.AccountApi;
import builders.ComponentBuilder;
import providers.CastHelper;
import providers.ComponentHolder;

public abstract class ComponentFactories implements ComponentHolder {

    /**
     * The cast is unchecked here, so a provider returning another type fails only where AccountApi
     * is used.
     */
    public static AccountApi createFactory(final ComponentBuilder builder, final BindingInterface requestCreator) {
        return (AccountApi) CastHelper.cast(NetworkModule.INSTANCE.provideApiService(builder, requestCreator));
    }
}
