/*
 * Wraps DataSourceModule.provideMemoryDataSource as a Factory so the graph can request a
 * MemoryDataSource. The module method takes no inputs, so the factory holds only the module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.memory.MemoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideMemoryDataSourceFactory implements Factory<MemoryDataSource> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideMemoryDataSourceFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public MemoryDataSource get() {
    // Calls the module on every get and rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(module.provideMemoryDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemoryDataSource> create(DataSourceModule module) {
    return new DataSourceModule_ProvideMemoryDataSourceFactory(module);
  }
}
