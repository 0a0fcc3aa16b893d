package app.di.modules;

import Ot.y_2;

public abstract class FfServiceModule implements s8.d_2 {
    /**
     * Dependency-injection provider for the Ff service, built from NetworkModule.createApi and
     * passed through s8.c_2.c.
     */
    public static Ff.a_2 provideFfService(qu.a_2 componentBuilder, y_2 client) {
        return (Ff.a_2) s8.c_2.c(NetworkModule.INSTANCE.createApi(componentBuilder, client));
    }
}
