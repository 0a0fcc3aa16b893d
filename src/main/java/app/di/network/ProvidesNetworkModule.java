package app.di.network;

import androidx.annotation.NonNull;

import app.activity.ActivityBuilder;
import app.auth3.UnauthorizedInterceptor;
import app.binding.BindingInterface;
import app.binding.BindingProvider;
import app.binding.BindingScope;

public abstract class ProvidesNetworkModule implements s8.d_2 {
    /**
     * Builds the client with UnauthorizedInterceptor through NetworkModule; ProvidesServiceModule
     * builds another with DxlTokenInterceptor.
     */
    public static BindingInterface provideClient(@NonNull ActivityBuilder module, @NonNull UnauthorizedInterceptor interceptor, @NonNull BindingProvider provider, @NonNull BindingScope scope) {
        return (BindingInterface) s8.c_2.c(NetworkModule.INSTANCE.provideOkHttpClient(module, interceptor, provider, scope));
    }
}
