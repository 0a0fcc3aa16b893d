package app.network3;

import app.binding.BindingInterface;
import app.hilt.builders.ComponentBuilder;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;
import app.products.api.ProductApi;

public abstract class ApiServiceProvider implements ComponentHolder {
  /**
   * Builds the ProductApi from the given builder and binding; both are passed straight to
   * ApiModule.
   */
  public static ProductApi provide(ComponentBuilder componentBuilder, BindingInterface retrofit) {
    return (ProductApi) CastHelper.cast(ApiModule.cast.provideApiService(componentBuilder, retrofit));
  }
}
