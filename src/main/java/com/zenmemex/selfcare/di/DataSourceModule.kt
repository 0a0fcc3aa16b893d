/*
 * Assembles the data layer from three sources. A MemoryRepository for in-memory data and a
 * LocalRepository over PreferencesRepository are joined by the RemoteDataSource from elsewhere in
 * the graph. All three feed the single Repository that is exposed as DataSource.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.data.source.Repository
import com.zenmemex.selfcare.data.source.local.LocalDataSource
import com.zenmemex.selfcare.data.source.local.LocalRepository
import com.zenmemex.selfcare.data.source.local.PreferencesRepository
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource
import com.zenmemex.selfcare.data.source.memory.MemoryRepository
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataSourceModule {

    @Singleton
    @Provides
    fun provideMemoryDataSource() : MemoryDataSource {
        return MemoryRepository()
    }

    @Singleton
    @Provides
    fun provideLocalDataSource(
        preferencesRepository: PreferencesRepository) : LocalDataSource {
        return LocalRepository(preferencesRepository)
    }

    @Singleton
    @Provides
    fun provideDataSource(memoryDataSource: MemoryDataSource,
                          localDataSource: LocalDataSource,
                          remoteDataSource: RemoteDataSource) : DataSource {
        // Each source is a singleton, so this Repository shares the same memory and local
        // instances with any class that injects those types directly.
        return Repository(memoryDataSource, localDataSource, remoteDataSource)
    }
}
