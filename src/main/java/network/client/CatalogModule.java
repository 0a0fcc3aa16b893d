package network.client;

import Ot.y_2;

import normetor.api.NormetorApi;

import s8.d_2;

public abstract class CatalogModule implements d_2 {
    public static NormetorApi provideCatalogRepository(qu.a_2 factory, y_2 client) {
        // Delegates to the shared NetworkModule; the cast fails with ClassCastException if another
        // type comes back.
        return (NormetorApi) s8.c_2.c(NetworkModule.INSTANCE.provideCatalogRepository(factory, client));
    }
}
