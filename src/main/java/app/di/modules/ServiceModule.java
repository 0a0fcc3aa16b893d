package app.di.modules;

import Ot.g_2;
import Ot.l_2;
import Ot.y_2;

public abstract class ServiceModule implements s8.d_2 {
    /**
     * Provides the shared y_2 client, built with the token interceptor, config and binding scope,
     * and passed through s8.c_2.c.
     */
    public static y_2 provideService(bu.a_2 dxlTokenInterceptor, Jt.a_2 config, l_2 bindingProvider, g_2 bindingScope) {
        return (y_2) s8.c_2.c(NetworkModule.INSTANCE.createHttpClient(dxlTokenInterceptor, config, bindingProvider, bindingScope));
    }
}
