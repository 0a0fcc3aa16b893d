/*
 * Supplies the AppConfigStore that PerfComponent received as its third constructor argument,
 * separate from the fourth one served by FourthDependencyProvider; each get() reads
 * getThirdDependency() anew through CastHelper.checkNotNull.
 */
package app.perf.di;

public final class ThirdDependencyProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public ThirdDependencyProvider(PerfComponent component) {
        this.component = component;
    }

    public static ThirdDependencyProvider create(PerfComponent component) {
        return new ThirdDependencyProvider(component);
    }

    public static appconfig.AppConfigStore provideThirdDependency(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getThirdDependency());
    }

    @Override
    public appconfig.AppConfigStore get() {
        return provideThirdDependency(component);
    }
}
