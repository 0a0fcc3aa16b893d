package app.network.di2;

import app.emitter2.ResultEmitter;

import factories.CastHelper;
import factories.ComponentHolder;

public abstract class AnalyticsProvider implements ComponentHolder {

    public static ResultEmitter provideAnalytics() {
        // Returns the network module's app config cast to ResultEmitter.
        return (ResultEmitter) 
                CastHelper.cast(NetworkModule
                .INSTANCE
                .provideAppConfig()
                );
    }
}
