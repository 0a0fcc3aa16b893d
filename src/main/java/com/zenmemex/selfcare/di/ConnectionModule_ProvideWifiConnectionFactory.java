/*
 * Supplies the wifi Connection: every get resolves the Application from its provider and passes it
 * to the module's provideWifiConnection.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.behaviors.connection.Connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideWifiConnectionFactory implements Factory<Connection> {
  private final ConnectionModule module;

  private final Provider<Application> applicationProvider;

  public ConnectionModule_ProvideWifiConnectionFactory(ConnectionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Connection get() {
    // No result is cached here, so two get calls invoke the module twice.
    Connection provided = module.provideWifiConnection(applicationProvider.get());
    // The null check turns a missing connection into an immediate NullPointerException rather than
    // a later failure where it is used.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Connection> create(ConnectionModule module,
      Provider<Application> applicationProvider) {
    return new ConnectionModule_ProvideWifiConnectionFactory(module, applicationProvider);
  }
}
