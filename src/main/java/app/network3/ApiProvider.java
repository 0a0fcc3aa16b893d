/*
 * Builds the OkHttpClient by handing a logging interceptor, a DxlTokenInterceptor, a
 * ConnectionSpec and a CertificatePinner to ApiModule.INSTANCE.provideOkHttpClient.
 */
package app.network3;

import okhttp3.OkHttpClient;
import okhttp3.ConnectionSpec;
import okhttp3.CertificatePinner;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.auth3.DxlTokenInterceptor;

public abstract class ApiProvider implements Factory {
  public static OkHttpClient provide(
      HttpLoggingInterceptor builder,
      DxlTokenInterceptor dxlTokenInterceptor,
      ConnectionSpec xdecoHeaderInterceptor,
      CertificatePinner loggingHttpInterceptor) {
    // The module receives the four arguments in declared order; a null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return (OkHttpClient)
        Preconditions.checkNotNullFromProvides(
            ApiModule.INSTANCE.provideOkHttpClient(
                builder,
                dxlTokenInterceptor,
                xdecoHeaderInterceptor,
                loggingHttpInterceptor));
  }
}
