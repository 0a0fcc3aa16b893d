/*
 * Supplies the GPS Adapter by passing the Application from its provider to the module's
 * provideGpsAdapter on every get call.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.behaviors.adapter.Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModule_ProvideGpsAdapterFactory implements Factory<Adapter> {
  private final AdapterModule module;

  private final Provider<Application> applicationProvider;

  public AdapterModule_ProvideGpsAdapterFactory(AdapterModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Adapter get() {
    // The Application is fetched from its provider each time, and the module decides whether it
    // returns a new or a shared adapter.
    Adapter provided = module.provideGpsAdapter(applicationProvider.get());
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Adapter> create(AdapterModule module,
      Provider<Application> applicationProvider) {
    return new AdapterModule_ProvideGpsAdapterFactory(module, applicationProvider);
  }
}
