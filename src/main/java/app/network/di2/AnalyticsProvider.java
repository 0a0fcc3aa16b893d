/*
 * Returns the ResultEmitter that NetworkModule's shared instance gives back from provideAppConfig,
 * failing through Preconditions.checkNotNullFromProvides if that result is null.
 */
package app.network.di2;

import app.emitter2.ResultEmitter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AnalyticsProvider implements Factory {

    public static ResultEmitter provideAnalytics() {
        return (ResultEmitter) 
                Preconditions.checkNotNullFromProvides(NetworkModule
                .INSTANCE
                .provideAppConfig()
                );
    }
}
