/*
 * Supplies Firebase Performance's SessionManager: get() delegates to provideSessionManager, which
 * obtains SessionManager.getInstance() through the component and passes it through
 * CastHelper.checkNotNull, ignoring the component's constructor arguments.
 */
package app.perf.di;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public SessionManagerProvider(PerfComponent component) {
        this.component = component;
    }

    public static SessionManagerProvider create(PerfComponent component) {
        return new SessionManagerProvider(component);
    }

    public static SessionManager provideSessionManager(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getSessionManager());
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(component);
    }
}
