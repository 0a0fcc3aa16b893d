package app.network3;

import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;
import catalog.ProductCatalogStore;

public abstract class NotificationRepositoryProvider implements ComponentHolder {
  /**
   * Returns the notification repository from ApiModule, cast to ProductCatalogStore.
   */
  public static ProductCatalogStore provide() {
    return (ProductCatalogStore) CastHelper.cast(ApiModule.cast.provideNotificationRepository());
  }
}
