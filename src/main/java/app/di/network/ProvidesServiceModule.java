package app.di.network;

import androidx.annotation.NonNull;

import app.activity.ActivityBuilder;
import app.auth3.DxlTokenInterceptor;
import app.binding.BindingInterface;
import app.binding.BindingProvider;
import app.binding.BindingScope;

public abstract class ProvidesServiceModule implements s8.d_2 {
    /**
     * Builds the client with DxlTokenInterceptor through AuthNetworkModule, unlike the
     * UnauthorizedInterceptor client from ProvidesNetworkModule.
     */
    public static BindingInterface provideService(@NonNull ActivityBuilder module, @NonNull DxlTokenInterceptor interceptor, @NonNull BindingProvider provider, @NonNull BindingScope scoper) {
        return (BindingInterface) s8.c_2.c(AuthNetworkModule.INSTANCE.provideAuthOkHttpClient(module, interceptor, provider, scoper));
    }
}
