/*
 * Supplies the SettingsStore that PerfComponent received as its second constructor argument; get()
 * delegates to the static provideSecondDependency, which reads getSecondDependency() and passes it
 * through CastHelper.checkNotNull.
 */
package app.perf.di;

public final class SecondDependencyProvider implements inject.ComponentHolder {
    private final PerfComponent component;

    public SecondDependencyProvider(PerfComponent component) {
        this.component = component;
    }

    public static SecondDependencyProvider create(PerfComponent component) {
        return new SecondDependencyProvider(component);
    }

    public static settings.SettingsStore provideSecondDependency(PerfComponent component) {
        return inject.CastHelper.checkNotNull(component.getSecondDependency());
    }

    @Override
    public settings.SettingsStore get() {
        return provideSecondDependency(component);
    }
}
