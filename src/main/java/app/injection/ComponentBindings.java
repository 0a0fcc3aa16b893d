/*
 * Dagger factory helper that builds the OkHttpClient by handing the logging interceptor, token
 * interceptor, connection spec and certificate pinner to the network module.
 */
package app.injection;

import app.auth3.DxlTokenInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ComponentBindings implements Factory {

	public static OkHttpClient createBinding(HttpLoggingInterceptor builder, DxlTokenInterceptor interceptor, ConnectionSpec requestCreator, CertificatePinner requestCreator2) {
        // checkNotNullFromProvides throws when the module returns null, so a broken provider fails
        // at injection time instead of later.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(builder, interceptor, requestCreator, requestCreator2));
    }
}
