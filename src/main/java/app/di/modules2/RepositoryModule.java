package app.di.modules2;

import network.DxlTokenInterceptor;

import Ot.g_2;
import Ot.l_2;
import Ot.y_2;

import s8.Factory;
import s8.Preconditions;

public abstract class RepositoryModule implements Factory {
    // Delegates to the module and rejects a null result.
    public static y_2 provideRepository(bu.a_2 client, DxlTokenInterceptor dxlTokenInterceptor, l_2 retryInterceptor, g_2 loggingInterceptor) {
        // The three interceptors are passed on in this order, which may set their order on the
        // client.
        return (y_2) Preconditions.c(ApiModule.INSTANCE.provideRepository(client, dxlTokenInterceptor, retryInterceptor, loggingInterceptor));
    }
}
