package app.di.modules2;

import Ot.y_2;

import ixvelin.api.IxveLinApi;

import s8.Factory;
import s8.Preconditions;

/**
 * Provider factory for the product ordering API; callers get a non-null instance or an exception.
 */
public abstract class FeatureModule implements Factory {
    // Delegates to the module and rejects a null result.
    public static IxveLinApi provideFeatureService(qu.a_2 retrofit, y_2 networkClient) {
        // Preconditions.c throws on a null provider result rather than injecting null.
        return (IxveLinApi) Preconditions.c(ApiModule.INSTANCE.provideFeatureService(retrofit, networkClient));
    }
}
