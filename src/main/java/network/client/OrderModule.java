package network.client;

import Ot.g_2;
import Ot.l_2;
import Ot.y_2;

import app.auth3.DxlTokenInterceptor;

import s8.d_2;

public abstract class OrderModule implements d_2 {
    public static y_2 providerOrderService(bu.a_2 interceptor, DxlTokenInterceptor tokenInterceptor, l_2 connectionPool, g_2 certificatePinner) {
        // Passes the four arguments to NetworkModule in the same order; the result is cast to y_2.
        return (y_2) s8.c_2.c(NetworkModule.INSTANCE.providerOrderService(interceptor, tokenInterceptor, connectionPool, certificatePinner));
    }
}
