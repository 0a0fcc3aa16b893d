/*
 * Supplies Firebase Performance's RemoteConfigManager through a PerfComponent: get() calls the
 * static provideRemoteConfigManager, which takes RemoteConfigManager.getInstance() via the
 * component and passes it through CastHelper.checkNotNull, so the component's constructor
 * arguments play no part.
 */
package app.perf.di;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public RemoteConfigManagerProvider(PerfComponent component) {
        this.component = component;
    }

    public static RemoteConfigManagerProvider create(PerfComponent component) {
        return new RemoteConfigManagerProvider(component);
    }

    public static RemoteConfigManager provideRemoteConfigManager(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getRemoteConfigManager());
    }

    @Override
    public RemoteConfigManager get() {
        return provideRemoteConfigManager(component);
    }
}
