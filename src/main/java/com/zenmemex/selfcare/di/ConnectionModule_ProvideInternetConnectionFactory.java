/*
 * Produces the combined internet Connection by resolving a mobile Connection and a wifi Connection
 * from two providers and handing both to the module's provideInternetConnection.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.connection.Connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideInternetConnectionFactory implements Factory<Connection> {
  private final ConnectionModule module;

  /**
   * Both providers share the type Provider<Connection>, so only their position tells them apart;
   * the constructor and create keep mobile first and wifi second.
   */
  private final Provider<Connection> mobileConnectionProvider;

  private final Provider<Connection> wifiConnectionProvider;

  public ConnectionModule_ProvideInternetConnectionFactory(ConnectionModule module,
      Provider<Connection> mobileConnectionProvider,
      Provider<Connection> wifiConnectionProvider) {
    this.module = module;
    this.mobileConnectionProvider = mobileConnectionProvider;
    this.wifiConnectionProvider = wifiConnectionProvider;
  }

  @Override
  public Connection get() {
    // Mobile is resolved before wifi, and a null combined connection from the module fails the
    // check below.
    Connection provided = module.provideInternetConnection(mobileConnectionProvider.get(), wifiConnectionProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Connection> create(ConnectionModule module,
      Provider<Connection> mobileConnectionProvider,
      Provider<Connection> wifiConnectionProvider) {
    return new ConnectionModule_ProvideInternetConnectionFactory(module, mobileConnectionProvider, wifiConnectionProvider);
  }
}
