/*
 * Supplies the value that PerfComponent.getPerfConfigManager() returns, which comes from a static
 * accessor rather than the component's fields; get() and providePerfConfig both route it through
 * CastHelper.checkNotNull on every call.
 */
package app.perf.di;

public final class PerfConfigProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public PerfConfigProvider(PerfComponent component) {
        this.component = component;
    }

    public static PerfConfigProvider create(PerfComponent component) {
        return new PerfConfigProvider(component);
    }

    public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getPerfConfigManager());
    }

    @Override
    public com.google.firebase.perf.config.a_2 get() {
        return providePerfConfig(component);
    }
}
