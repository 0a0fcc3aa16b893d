/*
 * Produces the VeldetorPlatformTools instance from the Application through VeldetorModule, and
 * fails with a NullPointerException when the module returns null.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.landevan.veldetor.VeldetorPlatformTools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Veldetor by delegating to VeldetorModule; nothing is cached here, so scoping depends on
 * how this factory is wrapped.
 */
public final class VeldetorModule_ProvideVeldetorFactory implements Factory<VeldetorPlatformTools> {
  private final VeldetorModule module;

  /**
   * The Application is requested from this provider on each get, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public VeldetorModule_ProvideVeldetorFactory(VeldetorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VeldetorPlatformTools get() {
    // The Application is the only input, and provideVeldetor receives it directly.
    return Preconditions.checkNotNull(module.provideVeldetor(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the module and the application provider.
   */
  public static Factory<VeldetorPlatformTools> create(VeldetorModule module,
      Provider<Application> applicationProvider) {
    return new VeldetorModule_ProvideVeldetorFactory(module, applicationProvider);
  }
}
