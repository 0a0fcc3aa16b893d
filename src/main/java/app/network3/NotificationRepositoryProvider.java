/*
 * Supplies a ProductCatalogStore from ApiModule.INSTANCE.provideNotificationRepository(), throwing
 * NullPointerException on a null result.
 */
package app.network3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import catalog.ProductCatalogStore;

public abstract class NotificationRepositoryProvider implements Factory {
  public static ProductCatalogStore provide() {
    return (ProductCatalogStore) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationRepository());
  }
}
