/*
 * Supplies the AppConfigStore that PerfComponent received as its fourth constructor argument, read
 * through getFourthDependency() and passed through CastHelper.checkNotNull on every get() call,
 * with nothing cached in the provider.
 */
package app.perf.di;

public final class FourthDependencyProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public FourthDependencyProvider(PerfComponent component) {
        this.component = component;
    }

    public static FourthDependencyProvider create(PerfComponent component) {
        return new FourthDependencyProvider(component);
    }

    public static appconfig.AppConfigStore provideFourthDependency(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getFourthDependency());
    }

    @Override
    public appconfig.AppConfigStore get() {
        return provideFourthDependency(component);
    }
}
