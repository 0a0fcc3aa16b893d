package app.network3;

import app.binding.BindingInterface;
import app.binding.BindingProvider;
import app.binding.BindingScope;
import app.hilt.activity.ActivityBuilder;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;
import app.interceptor.DxlTokenInterceptor;

public abstract class ApiProvider implements ComponentHolder {
  /**
   * Builds the HTTP client binding from the builder and three interceptors, passed to ApiModule in
   * this exact order.
   */
  public static BindingInterface provide(
      ActivityBuilder builder,
      DxlTokenInterceptor dxlTokenInterceptor,
      BindingProvider xdecoHeaderInterceptor,
      BindingScope loggingHttpInterceptor) {
    return (BindingInterface)
        CastHelper.cast(
            ApiModule.cast.provideOkHttpClient(
                builder,
                dxlTokenInterceptor,
                xdecoHeaderInterceptor,
                loggingHttpInterceptor));
  }
}
