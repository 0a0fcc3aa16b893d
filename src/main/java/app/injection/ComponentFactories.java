/*
 * Dagger factory helper that obtains the account API from the network module, given a Moshi
 * converter factory and the HTTP client.
 */
package app.injection;

import okhttp3.OkHttpClient;
import app.account.api.AccountApi;
import retrofit2.converter.moshi.MoshiConverterFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ComponentFactories implements Factory {

    public static AccountApi createFactory(final MoshiConverterFactory builder, final OkHttpClient requestCreator) {
        // A null from the module's provider throws here rather than being injected.
        return (AccountApi) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(builder, requestCreator));
    }
}
